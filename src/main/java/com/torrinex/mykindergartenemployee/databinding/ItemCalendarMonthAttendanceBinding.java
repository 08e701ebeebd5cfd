/*
 * Declares the views of a month-calendar attendance row (a value text and an indicator view) plus
 * the CalendarAttendance variable bound into them. Zero observable local fields are passed to the
 * base.
 */
package com.torrinex.mykindergartenemployee.databinding;

public abstract class ItemCalendarMonthAttendanceBinding extends androidx.databinding.ViewDataBinding {

    public com.torrinex.mykindergartenemployee.model.domain.CalendarAttendance mAttendance;

    public final android.widget.TextView valueView;

    public final android.view.View indicatorView;

    public ItemCalendarMonthAttendanceBinding(java.lang.Object _bindingComponent, android.view.View root_, android.widget.TextView valueView, android.view.View indicatorView) {
        super(_bindingComponent, root_, 0);
        this.valueView = valueView;
        this.indicatorView = indicatorView;
    }

}
