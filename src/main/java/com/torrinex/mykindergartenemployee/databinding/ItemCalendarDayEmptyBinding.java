/*
 * Holds the icon and label of an empty-day placeholder plus the CalendarEmptyItem the subclass
 * binds; the constructor takes the root view first and the binding component last, then forwards
 * them in ViewDataBinding's order.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEmptyItem;

public abstract class ItemCalendarDayEmptyBinding extends ViewDataBinding {
    public CalendarEmptyItem mItem;


    public final ImageView icon;

    public final TextView label;

    public ItemCalendarDayEmptyBinding(View _root, ImageView icon
, TextView label, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);

        this.icon = icon;


        this.label = label;

    }
}
