/*
 * Accepts a reduced-stay header variable but writes nothing to any view. setVariable reports id 4
 * as recognised and every other id as not. executeBindings only clears the dirty flags, and
 * invalidateAll sets a bit that makes hasPendingBindings true until the next execution.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardReducedStayHeader;

public class ItemAttendanceReducedStayHeaderBindingImpl extends ItemAttendanceReducedStayHeaderBinding  {

    /**
     * One key maps to slot 1; this class never uses the table itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362021, 1);
    }
    
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        if (4 == variableId) {
            // The cast still throws ClassCastException when the value is not an
            // AttendanceCardReducedStayHeader, even though the value is not kept.
            AttendanceCardReducedStayHeader header = (AttendanceCardReducedStayHeader) variable;
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after each execution.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ItemAttendanceReducedStayHeaderBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
