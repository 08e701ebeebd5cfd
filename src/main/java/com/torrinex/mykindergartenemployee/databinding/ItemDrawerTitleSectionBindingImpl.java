/*
 * Binds a StringResItem's string resource to a single title TextView with a fixed style. It uses
 * two dirty bits, 0x1 when setVariable stores a new item and 0x2 for a full invalidation. The
 * fixed style is applied only on a full pass, while the text follows every item change.
 */
package com.torrinex.mykindergartenemployee.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDrawerTitleSectionBindingImpl extends ItemDrawerTitleSectionBinding {

    // views
    @NonNull
    public final android.widget.TextView titleView;

    public ItemDrawerTitleSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemDrawerTitleSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.titleView = (android.widget.TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Full invalidation is 0x2 here because this binding has only one variable bit below it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            this.mItem = (com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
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
        int itemStringResId = 0;
        com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the resource id at 0 for setTextRes.
                if (item != null) {
                    // read item.stringResId
                    itemStringResId = item.getStringResId();
                }
        }
        // The constant 600 does not depend on the item, so it is applied only when the full bit is
        // set.
        if ((dirtyFlags & 0x2L) != 0) {

            com.torrinex.mykindergartenemployee.databinding.TextViewAdaptersKt.setTextStyle(this.titleView, 600);
        }
        // Mask 0x3 matches a new item (0x1) or a full invalidation (0x2). Flags of 0x1 update only
        // the text, while 0x2 updates both style and text.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torrinex.mykindergartenemployee.databinding.TextViewAdaptersKt.setTextRes(this.titleView, itemStringResId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
