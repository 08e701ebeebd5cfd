/*
 * Binds nothing: its only state is a dirty flag that invalidateAll sets to 0x1 and executeBindings
 * clears, so hasPendingBindings is true only between those two calls.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public class ItemDrawerDividerBindingImpl extends ItemDrawerDividerBinding {

    /**
     * Unlike the other rows, this constructor neither maps views nor calls invalidateAll, so
     * mDirtyFlags starts at 0 with no pass pending.
     */
    public ItemDrawerDividerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // No view depends on data, so running the bindings only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
