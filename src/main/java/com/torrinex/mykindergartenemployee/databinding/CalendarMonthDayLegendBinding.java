/*
 * Declares the month day legend binding: a weekday legend row, two text labels, and a CalendarItem
 * variable that subclasses bind through setItem.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem;

public abstract class CalendarMonthDayLegendBinding extends ViewDataBinding {

    public final LinearLayout legendLayout;
    // variables
    public CalendarItem item;

    public CalendarMonthDayLegendBinding(Object component, View root, LinearLayout legendLayout, TextView primaryLabel, TextView secondaryLabel) {
        // Zero local observable slots, since the item is a plain field.
        super(component, root, 0);
        this.legendLayout = legendLayout;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

    public abstract void setItem(CalendarItem item);

    public final TextView primaryLabel;
    public final TextView secondaryLabel;
}
