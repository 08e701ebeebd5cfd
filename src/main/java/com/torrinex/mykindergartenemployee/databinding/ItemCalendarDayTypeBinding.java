/*
 * Holds the icon and label of a calendar type entry together with the CalendarTypeItem and
 * CalendarListener that a subclass binds; as in the empty-day binding, the constructor takes the
 * root view first and the binding component last.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeItem;

public abstract class ItemCalendarDayTypeBinding extends ViewDataBinding {
    public CalendarTypeItem mItem;

    public CalendarListener mListener;


    public final ImageView icon;

    public final TextView label;

    public ItemCalendarDayTypeBinding(View _root, ImageView icon
, TextView label, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);

        this.icon = icon;


        this.label = label;

    }
}
