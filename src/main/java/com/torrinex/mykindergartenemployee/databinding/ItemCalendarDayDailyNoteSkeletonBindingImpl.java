/*
 * Binds nothing for the daily-note placeholder: dirtyFlags only records whether invalidateAll has
 * asked for a pass, and executeBindings just clears it back to 0 so hasPendingBindings turns
 * false.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ItemCalendarDayDailyNoteSkeletonBindingImpl extends ItemCalendarDayDailyNoteSkeletonBinding  {


    /**
     * Static table from three view ids to slot indices 1 to 3, filled once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362206, 1);
        viewIdMap.put(2131362595, 2);
        viewIdMap.put(2131362134, 3);
    }

    /**
     * Starts at 0, so a fresh instance reports no pending bindings until invalidateAll sets it to
     * 1.
     */
    public long dirtyFlags;

    public ItemCalendarDayDailyNoteSkeletonBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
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
        // Every id is reported as set and no value is stored, so setting a variable never marks
        // this binding dirty.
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
