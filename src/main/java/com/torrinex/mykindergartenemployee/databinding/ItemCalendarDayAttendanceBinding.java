/*
 * Holds the views of a calendar attendance row, a status text and a divider, plus the
 * CalendarAttendance field that the subclass sets and reads when binding; the zero passed up means
 * no observable fields are tracked.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.CalendarAttendance;

public abstract class ItemCalendarDayAttendanceBinding extends ViewDataBinding {
    public CalendarAttendance mAttendance;


    public final View divider;

    public final TextView statusText;

    public ItemCalendarDayAttendanceBinding(Object _bindingComponent, View _root, TextView statusText
, View divider) {
        super(_bindingComponent, _root, 0);

        this.divider = divider;


        this.statusText = statusText;

    }
}
