/*
 * Declares the views and the view model variable shared by the two calendar month dialog bindings,
 * which pass the views in from their slot arrays. The local field count of 2 reserves two observed
 * slots. The implementations use slot 0 for the day legend binding and slot 1 for the calendar
 * item LiveData.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public abstract class DialogFragmentCalendarBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView previousMonthButton;
    public final android.widget.ImageView nextMonthButton;
    public final com.kizitonwose.calendarview.CalendarView calendarView;
    public final com.torrinex.mykindergartenemployee.databinding.CalendarDayLegendBinding dayLegend;
    public final android.widget.TextView monthTitle;
    // variables
    public com.torrinex.mykindergartenemployee.ui.calendar.CalendarMonthDialogViewModel mViewModel;

    public DialogFragmentCalendarBinding(Object _bindingComponent, View _root
        , android.widget.ImageView previousMonthButton, android.widget.ImageView nextMonthButton, com.kizitonwose.calendarview.CalendarView calendarView, com.torrinex.mykindergartenemployee.databinding.CalendarDayLegendBinding dayLegend, android.widget.TextView monthTitle) {
        super(_bindingComponent, _root, 2);
        this.previousMonthButton = previousMonthButton;
        this.nextMonthButton = nextMonthButton;
        this.calendarView = calendarView;
        this.dayLegend = dayLegend;
        this.monthTitle = monthTitle;
    }
}
