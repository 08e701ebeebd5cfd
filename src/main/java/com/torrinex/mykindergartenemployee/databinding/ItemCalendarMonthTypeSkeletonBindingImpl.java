/*
 * Placeholder type row binding with no variables or views to update. setVariable accepts every id
 * and executeBindings just clears mDirtyFlags. invalidateAll sets bit 0x1, so hasPendingBindings
 * reports true until the next executeBindings. The flags start at zero because the constructor
 * requests no rebind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public class ItemCalendarMonthTypeSkeletonBindingImpl extends ItemCalendarMonthTypeSkeletonBinding  {

    public long mDirtyFlags;

    public ItemCalendarMonthTypeSkeletonBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
