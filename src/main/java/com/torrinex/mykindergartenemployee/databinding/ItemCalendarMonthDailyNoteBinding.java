/*
 * Declares the views of a month-calendar daily note row (a color view plus title and description
 * texts) and the DailyNote and DailyNoteListener variables the subclass binds. The constructor
 * takes the root first and the binding component last, and passes zero observable local fields.
 */
package com.torrinex.mykindergartenemployee.databinding;

public abstract class ItemCalendarMonthDailyNoteBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView titleView;

    public com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNoteListener mListener;

    public com.torrinex.mykindergartenemployee.model.domain.DailyNote mNote;

    public final android.view.View colorView;

    public final android.widget.TextView descriptionView;

    public ItemCalendarMonthDailyNoteBinding(android.view.View root_, android.view.View colorView, android.widget.TextView titleView, android.widget.TextView descriptionView, java.lang.Object _bindingComponent) {
        super(_bindingComponent, root_, 0);
        this.titleView = titleView;
        this.colorView = colorView;
        this.descriptionView = descriptionView;
    }

}
