/*
 * Writes one CalendarAttendance into a month-calendar row. The child name goes into the text, the
 * connected-below flag into the indicator's visibility and the background resource onto the root
 * layout. setVariable id 4 stores the item and sets bit 0x1, and the constructor's invalidateAll
 * sets 0x2. executeBindings clears the bits under a lock and rewrites all three targets whenever
 * either bit is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.CalendarAttendance;

public class ItemCalendarMonthAttendanceBindingImpl extends ItemCalendarMonthAttendanceBinding {

    /**
     * Bit 0x1 means the attendance changed and 0x2 a full rebind; -1 is only the value before the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCalendarMonthAttendanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots: the root layout, the value text and the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCalendarMonthAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.valueView.setTag(null);
        this.indicatorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Other ids return false, and a value of another type throws from the cast.
        if (4 == variableId) {
            this.mAttendance = (CalendarAttendance) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set after this wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attendanceTitle = null;
        boolean attendanceHasConnectedBelow = false;
        com.torrinex.mykindergartenemployee.model.domain.CalendarAttendance attendance = mAttendance;
        int attendanceBackgroundRes = 0;

        // A null attendance keeps the defaults: null text, a false visibility flag and background
        // resource 0.
        if ((dirtyFlags & 0x3L) != 0 && attendance != null) {
            attendanceHasConnectedBelow = attendance.getHasConnectedBelow();
            attendanceTitle = attendance.getChildName();
            attendanceBackgroundRes = attendance.getBackgroundResId();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, attendanceTitle);
            GenericAdaptersKt.setVisible(this.indicatorView, attendanceHasConnectedBelow);
            GenericAdaptersKt.setBackgroundRes(this.mboundView0, attendanceBackgroundRes);
        }
    }
}
