/*
 * Declares a calendar-day absence row with date, title and count text views and a divider, bound
 * to a single absence model.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.CalendarAbsence;

public abstract class ItemCalendarDayAbsenceBinding extends ViewDataBinding {

    public CalendarAbsence mAbsence;

    public final TextView dateView;

    public final TextView titleView;

    public final TextView countView;

    public final View divider;

    
    public ItemCalendarDayAbsenceBinding(Object _bindingComponent, View _root,
        TextView dateView, TextView titleView, TextView countView, View divider) {
        // Zero local fields, so changes inside the absence model are not observed and only
        // setVariable leads to a rebind.
        super(_bindingComponent, _root, 0);
        this.dateView = dateView;
        this.titleView = titleView;
        this.countView = countView;
        this.divider = divider;
    }
}
