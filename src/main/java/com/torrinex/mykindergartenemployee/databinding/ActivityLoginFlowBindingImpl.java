/*
 * Backs a layout with no variables or observed values: the dirty flag only records that a rebind
 * was requested, and executeBindings just clears it. mDirtyFlags starts at 0 and the constructor
 * does not call invalidateAll, so hasPendingBindings stays false until invalidateAll runs.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public class ActivityLoginFlowBindingImpl extends ActivityLoginFlowBinding  {

    // dirty flag
    public long mDirtyFlags;

    public ActivityLoginFlowBindingImpl(Object bindingComponent, View root, FragmentContainerView contentContainer) {
        super(bindingComponent, root, contentContainer);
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
        // Returns true for every variable id and stores nothing.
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
