/*
 * Binding for the empty placeholder row, with nothing to bind: executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public class ItemSleepLogEmptyViewBindingImpl extends ItemSleepLogEmptyViewBinding  {

    /**
     * Starts at 0 and the constructor never invalidates, so hasPendingBindings is false until
     * invalidateAll is called.
     */
    public long mDirtyFlags;

    public ItemSleepLogEmptyViewBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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
        // Returns true for any id without storing anything.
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
