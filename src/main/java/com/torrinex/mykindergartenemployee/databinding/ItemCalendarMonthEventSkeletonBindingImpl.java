/*
 * Placeholder event row binding that accepts any variable and updates no view. setVariable reports
 * every id as handled, and executeBindings only clears the dirty flags. mDirtyFlags is zero after
 * construction because the constructor does not call invalidateAll. hasPendingBindings therefore
 * stays false until invalidateAll sets bit 0x1.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemCalendarMonthEventSkeletonBindingImpl extends ItemCalendarMonthEventSkeletonBinding  {

    /**
     * Maps six layout view ids to binding slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362880, 1);
        sViewsWithIds.put(2131362881, 2);
        sViewsWithIds.put(2131362031, 3);
        sViewsWithIds.put(2131362770, 4);
        sViewsWithIds.put(2131362919, 5);
        sViewsWithIds.put(2131362882, 6);
    }
    public long mDirtyFlags;

    public ItemCalendarMonthEventSkeletonBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Nothing is rebound, so clearing the bits is all that is needed to end a pending rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
