/*
 * Shows one attendance entry of a calendar day. The child name goes into the status text, and the
 * divider's visibility follows whether the entry connects to one below. The root layout gets the
 * entry's background resource. setVariable with id 4 stores the attendance and sets bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings consumes both bits under the lock and then writes
 * the three views.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.CalendarAttendance;

public class ItemCalendarDayAttendanceBindingImpl extends ItemCalendarDayAttendanceBinding  {


    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public ItemCalendarDayAttendanceBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots are filled: 0 is the root layout, 1 the status text and 2 the divider,
        // matching the casts in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }
    private ItemCalendarDayAttendanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (View) bindings[2]);
        this.statusText.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Initial full pass; until it runs, dirtyFlags is still -1L, so hasPendingBindings reports
        // pending work.
        invalidateAll();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 4 is the only variable; other ids return false and leave the flags untouched.
        if (4 == variableId) {
            this.mAttendance = (CalendarAttendance) value;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarAttendance attendance = this.mAttendance;
        int attendanceCVarBackgroundResId = 0;
        boolean attendanceCIsConnectedBelow = false;
        String attendanceCVarCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null attendance leaves the text null, the divider flag false and the
                // background resource 0, and these defaults are still written to the views.
                if (attendance != null) {
                    // read attendance.backgroundResId
                    attendanceCVarBackgroundResId = attendance.getBackgroundResId();
                    // read attendance.isConnectedBelow
                    attendanceCIsConnectedBelow = attendance.getHasConnectedBelow();
                    // read attendance.countText
                    attendanceCVarCountText = attendance.getChildName();
                }
            // Both a new attendance and a full invalidate reach these writes; a flag set by
            // another thread after the copy waits for the next pass.
            if((dirtyFlags & 0x3L) != 0) {

                TextViewBindingAdapter.setText(this.statusText, attendanceCVarCountText);
                GenericAdaptersKt.setVisible(this.divider, attendanceCIsConnectedBelow);
                GenericAdaptersKt.setBackgroundRes(this.rootLayout, attendanceCVarBackgroundResId);
            }
        }
    }
}
