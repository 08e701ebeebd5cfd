/*
 * Declares a binding for a weekday legend row that holds one CalendarItem variable, which
 * subclasses bind through setItem.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem;

public abstract class CalendarDayLegendBinding extends ViewDataBinding {

    public final LinearLayout legendLayout;
    // variables
    public CalendarItem item;

    public CalendarDayLegendBinding(Object component, View root, LinearLayout legendLayout) {
        // Passes 0 local observable slots, since no LiveData is watched.
        super(component, root, 0);
        this.legendLayout = legendLayout;
    }

    public abstract void setItem(CalendarItem item);
}
