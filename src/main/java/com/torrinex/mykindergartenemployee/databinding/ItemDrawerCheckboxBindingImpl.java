/*
 * Binds a DrawerCheckBoxMenuItem to a single MaterialCheckBox that is the layout root, and
 * forwards check changes to a DrawerListener. executeBindings sets the label and checked state
 * when the item bit 0x1 or the full bit 0x4 is set, and installs the change listener only on 0x4.
 * Check changes go through a callback that reads mItem and mListener when fired, so the listener
 * receives the bound item.
 */
package com.torrinex.mykindergartenemployee.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDrawerCheckboxBindingImpl extends ItemDrawerCheckboxBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnCheckedChangeListener.Listener {

    // views
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;
    // variables
    public final com.torrinex.mykindergartenemployee.generated.callback.OnCheckedChangeListener mCallback5;

    public ItemDrawerCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // One slot only: slot 0 is the root and is the checkbox itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemDrawerCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.checkBox = (com.google.android.material.checkbox.MaterialCheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torrinex.mykindergartenemployee.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    /**
     * The full bit 0x4 matches both mask 0x5 (label and checked state) and mask 0x4 (change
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

    /**
     * Id 4 stores the item with bit 0x1, and id 5 stores the listener with bit 0x2, which no mask
     * below tests. Any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mItem = (com.torrinex.mykindergartenemployee.ui.main.models.DrawerCheckBoxMenuItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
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
        boolean itemIsChecked = false;
        com.torrinex.mykindergartenemployee.ui.main.models.DrawerCheckBoxMenuItem item = mItem;
        int itemStringResId = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves isChecked false and the string resource 0, which are then
                // passed to the checkbox.
                if (item != null) {
                    // read item.isChecked
                    itemIsChecked = item.isChecked();
                    // read item.stringResId
                    itemStringResId = item.getStringResId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.torrinex.mykindergartenemployee.databinding.TextViewAdaptersKt.setTextRes(this.checkBox, itemStringResId);
            // setChecked runs only when the state differs. Once the change listener is installed,
            // a differing state set here fires it, so a rebind that flips isChecked reaches
            // onCheckBoxItemSelected just as a tap would. On the first pass this block runs before
            // the listener is attached, so the initial state is not reported.
            if (this.checkBox.isChecked() != itemIsChecked) {
                this.checkBox.setChecked(itemIsChecked);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The null InverseBindingListener means no two-way binding: the checked state flows
            // from the item into the view only through this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, mCallback5, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(boolean callbackArg_1) {

            // localize variables for thread safety
            // item
            com.torrinex.mykindergartenemployee.ui.main.models.DrawerCheckBoxMenuItem item = mItem;
            // listener
            com.torrinex.mykindergartenemployee.ui.main.DrawerListener listener = mListener;
            // listener != null
            boolean listenerJavaLangObjectNull = false;



            // The listener receives the item, not the new checked flag; with no listener the
            // change is dropped.
            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {


                listener.onCheckBoxItemSelected(item);
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
