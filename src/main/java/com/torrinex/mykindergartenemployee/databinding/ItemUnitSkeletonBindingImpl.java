/*
 * Binds a placeholder unit row that has no variables and no expressions. invalidateAll sets one
 * dirty bit and requests a rebind, and executeBindings only clears the flags, so
 * hasPendingBindings reports false after a single pass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torrinex.mykindergartenemployee.R;

public class ItemUnitSkeletonBindingImpl extends ItemUnitSkeletonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_vertical_divider_line, 1);
        sViewsWithIds.put(R.id.badge_icon, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.content_loading_container, 4);
    }
    /**
     * Starts at 0; in this class only invalidateAll sets it (to 0x1) and only executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags;

    public ItemUnitSkeletonBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
