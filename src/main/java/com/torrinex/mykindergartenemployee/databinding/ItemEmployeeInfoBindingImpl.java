/*
 * Binds an EmployeeItem to a row showing the employee's full name and an initials avatar, with a
 * separate view in slot 3 that triggers a user switch. setVariable marks 0x1 for the item and 0x2
 * for the switch listener. executeBindings refreshes the name and avatar on 0x1 or the full bit
 * 0x4, and attaches the switch click only on 0x4. The click handler reads mSwitchListener at click
 * time and calls onSwitchUserClick with no arguments, so the item plays no part in it.
 */
package com.torrinex.mykindergartenemployee.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemEmployeeInfoBindingImpl extends ItemEmployeeInfoBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    /**
     * Puts the three named view ids into slots 4–6 of the 7-slot array so mapBindings records
     * them, though no field here keeps them.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.switchArrowicon, 4);
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.switchIcon, 5);
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.employesTitle, 6);
    }

    // views
    @NonNull
    public final android.view.View mboundView3;
    // variables
    public final com.torrinex.mykindergartenemployee.generated.callback.OnClickListener mCallback7;

    public ItemEmployeeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the ConstraintLayout root, 1 is avatarView, 2 is nameView and 3 is the clickable
     * view kept in mboundView3.
     */
    private ItemEmployeeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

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
            this.mItem = (com.torrinex.mykindergartenemployee.ui.more.models.EmployeeItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            // Bit 0x2 is tested by neither mask in executeBindings, so the new listener reaches
            // the click handler without any view being rebound.
            this.mSwitchListener = (com.torrinex.mykindergartenemployee.ui.more.SwitchUserClickListener) variable;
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
        java.lang.String itemFullName = null;
        java.lang.String itemNameInitials = null;
        com.torrinex.mykindergartenemployee.ui.more.models.EmployeeItem item = mItem;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both the full name and the initials null.
                if (item != null) {
                    // read item.fullName
                    itemFullName = item.getFullName();
                    // read item.nameInitials
                    itemNameInitials = item.getNameInitials();
                }
        }
        // Only the full bit 0x4 attaches the switch click; setting the item (0x1) never reattaches
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, itemFullName);
            // The URL argument is always null, so the avatar depends only on the item's initials.
            com.torrinex.mykindergartenemployee.databinding.ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatarView, (java.lang.String) null, itemNameInitials);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {

            // localize variables for thread safety
            // switchListener != null
            boolean switchListenerJavaLangObjectNull = false;
            // switchListener
            com.torrinex.mykindergartenemployee.ui.more.SwitchUserClickListener switchListener = mSwitchListener;



            // Without a listener the click does nothing.
            switchListenerJavaLangObjectNull = (switchListener) != (null);
            if (switchListenerJavaLangObjectNull) {


                switchListener.onSwitchUserClick();
            }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
