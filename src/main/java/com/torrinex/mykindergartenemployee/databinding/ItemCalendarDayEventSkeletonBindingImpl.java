/*
 * Binds nothing for the event placeholder: invalidateAll sets dirtyFlags to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemCalendarDayEventSkeletonBindingImpl extends ItemCalendarDayEventSkeletonBinding  {


    /**
     * Six view ids mapped to slots 1 to 6 once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362397, 1);
        viewIdMap.put(2131362879, 2);
        viewIdMap.put(2131362885, 3);
        viewIdMap.put(2131362919, 4);
        viewIdMap.put(2131362882, 5);
        viewIdMap.put(2131362939, 6);
    }

    /**
     * Starts at 0, so a fresh instance reports no pending work until invalidateAll runs.
     */
    public long dirtyFlags;

    public ItemCalendarDayEventSkeletonBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Every id is reported as set and no value is stored, so no variable ever marks this
        // binding dirty.
        return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
