/*
 * Declares the view fields and bindable variables for a calendar date-management row. The views
 * are the row and action layouts, the title and subtitle texts, a select button and a check box;
 * the date item and the listener are set later. The constructor takes the root view first and the
 * binding component last. It passes zero observable local fields to the base binding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import com.torrinex.mykindergartenemployee.ui.calendar.manage.ContentDateItem;

public abstract class ItemCalendarManageDatesBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView selectButton;

    public final android.widget.TextView subtitleView;

    /**
     * Null until setVariable in the subclass stores a date item.
     */
    public ContentDateItem mDateItem;

    /**
     * Read only when a click or check change fires, never while views are rebound.
     */
    public com.torrinex.mykindergartenemployee.ui.calendar.manage.ManageCalendarListener mListener;

    public final androidx.constraintlayout.widget.ConstraintLayout rowLayout;

    public final com.google.android.material.checkbox.MaterialCheckBox checkBox;

    public final android.widget.TextView titleView;

    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;

    public ItemCalendarManageDatesBinding(android.view.View root_, android.widget.TextView selectButton, android.widget.TextView subtitleView, android.widget.TextView titleView, androidx.constraintlayout.widget.ConstraintLayout rowLayout, androidx.constraintlayout.widget.ConstraintLayout actionLayout, com.google.android.material.checkbox.MaterialCheckBox checkBox, java.lang.Object _bindingComponent) {
        super(_bindingComponent, root_, 0);
        this.selectButton = selectButton;
        this.subtitleView = subtitleView;
        this.rowLayout = rowLayout;
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.actionLayout = actionLayout;
    }

}
