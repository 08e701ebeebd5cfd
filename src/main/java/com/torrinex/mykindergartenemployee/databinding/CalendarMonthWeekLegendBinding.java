/*
 * Declares a binding for a month week legend row that holds a CalendarItem and a CalendarView as
 * variables, each set through an abstract setter.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem;

public abstract class CalendarMonthWeekLegendBinding extends ViewDataBinding {

    public final LinearLayout legendLayout;
    // variables
    public CalendarItem item;
    public CalendarView calendarView;

    public CalendarMonthWeekLegendBinding(Object component, View root, LinearLayout legendLayout) {
        // No local observable slots; both variables are plain fields.
        super(component, root, 0);
        this.legendLayout = legendLayout;
    }

    public abstract void setCalendarView(CalendarView calendarView);

    public abstract void setItem(CalendarItem item);
}
