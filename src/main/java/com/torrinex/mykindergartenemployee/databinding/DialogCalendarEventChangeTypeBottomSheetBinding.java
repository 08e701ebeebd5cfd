/*
 * Declares a bottom-sheet binding with two variables, a change type id and a
 * CalendarEventChangeTypeBottomSheetListener, each set through an abstract setter.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.bottomsheets.CalendarEventChangeTypeBottomSheetListener;

public abstract class DialogCalendarEventChangeTypeBottomSheetBinding extends ViewDataBinding {

    // variables
    public Integer changeTypeId;
    public CalendarEventChangeTypeBottomSheetListener listener;

    /**
     * Takes the local observable count from the subclass instead of fixing it here.
     */
    public DialogCalendarEventChangeTypeBottomSheetBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setListener(CalendarEventChangeTypeBottomSheetListener listener);

    public abstract void setChangeTypeId(Integer changeTypeId);
}
