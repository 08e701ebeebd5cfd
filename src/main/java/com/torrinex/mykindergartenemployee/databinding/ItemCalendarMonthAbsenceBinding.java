/*
 * Declares the views of a month-calendar absence row (title, type and note texts and a status
 * view) plus the CalendarAbsence variable that the subclass binds into them. The constructor takes
 * the binding component first and passes zero observable local fields.
 */
package com.torrinex.mykindergartenemployee.databinding;

public abstract class ItemCalendarMonthAbsenceBinding extends androidx.databinding.ViewDataBinding {

    public com.torrinex.mykindergartenemployee.model.domain.CalendarAbsence mAbsence;

    public final android.widget.TextView titleView;

    public final android.widget.TextView typeView;

    public final android.widget.TextView noteView;

    public final android.view.View statusView;

    public ItemCalendarMonthAbsenceBinding(java.lang.Object _bindingComponent, android.view.View root_, android.widget.TextView titleView, android.widget.TextView typeView, android.widget.TextView noteView, android.view.View statusView) {
        super(_bindingComponent, root_, 0);
        this.titleView = titleView;
        this.typeView = typeView;
        this.noteView = noteView;
        this.statusView = statusView;
    }

}
