/*
 * Declares a month-calendar day cell's views (a container layout, an icon, the root constraint
 * layout and a day label) with no bindable variables, so there is nothing to bind from data. The
 * constructor stores the four views and passes zero observable local fields.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public abstract class ItemCalendarMonthDayBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.ImageView iconView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView dayLabel;

    public ItemCalendarMonthDayBinding(Object _bindingComponent, View _root, android.widget.LinearLayout containerLayout, android.widget.ImageView iconView, androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.TextView dayLabel) {
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.dayLabel = dayLabel;
    }

    public static final int DEFAULT_FLAG = 0;
}
