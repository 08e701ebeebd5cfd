/*
 * Binds a DrawerStringMenuItem to a clickable TextView label that is the layout root, and forwards
 * clicks to a DrawerListener. executeBindings derives the text resource, the selected state and a
 * style value from the item when bit 0x1 or the full bit 0x4 is set. It attaches the click
 * callback only on 0x4. The click handler passes mItem as it is at click time.
 */
package com.torrinex.mykindergartenemployee.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDrawerStringBindingImpl extends ItemDrawerStringBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    // variables
    public final com.torrinex.mykindergartenemployee.generated.callback.OnClickListener mCallback6;

    public ItemDrawerStringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot: slot 0 is both the root and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemDrawerStringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * The full bit 0x4 matches both mask 0x5 (text, style, selection) and mask 0x4 (click
     * listener).
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mItem = (com.torrinex.mykindergartenemployee.ui.main.models.DrawerStringMenuItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            // Bit 0x2 is tested by neither mask in executeBindings, so a new listener changes no
            // view; the click handler reads it when fired.
            this.mListener = (com.torrinex.mykindergartenemployee.ui.main.DrawerListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsSelected = false;
        com.torrinex.mykindergartenemployee.ui.main.models.DrawerStringMenuItem item = mItem;
        int itemSelectedMboundView0AndroidStyleTypefaceBoldItemIs600MboundView0AndroidStyleTypefaceNormalItemIs400 = 0;
        int itemStringResId = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the resource id at 0 and isSelected false, which leads to the
                // unselected style value.
                if (item != null) {
                    // read item.isSelected
                    itemIsSelected = item.isSelected();
                    // read item.stringResId
                    itemStringResId = item.getStringResId();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemIsSelected) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read itemIsSelected ? 600 : 400
                itemSelectedMboundView0AndroidStyleTypefaceBoldItemIs600MboundView0AndroidStyleTypefaceNormalItemIs400 = ((itemIsSelected) ? (600) : (400));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Worked example: a selected item passes 600 to setTextStyle, while an unselected or
            // null item passes 400.
            com.torrinex.mykindergartenemployee.databinding.TextViewAdaptersKt.setTextStyle(this.label, itemSelectedMboundView0AndroidStyleTypefaceBoldItemIs600MboundView0AndroidStyleTypefaceNormalItemIs400);
            com.torrinex.mykindergartenemployee.databinding.TextViewAdaptersKt.setTextRes(this.label, itemStringResId);
            // The label's own selected state follows item.isSelected as well as the style value.
            this.label.setSelected(itemIsSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.label.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {

            // localize variables for thread safety
            // item
            com.torrinex.mykindergartenemployee.ui.main.models.DrawerStringMenuItem item = mItem;
            // listener
            com.torrinex.mykindergartenemployee.ui.main.DrawerListener listener = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull = false;



            // With no listener the click is dropped; otherwise onStringItemSelected receives the
            // item, which may be null.
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {


                listener.onStringItemSelected(item);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
