/*
 * Holds the container layout and the day and count text views of a calendar day cell; it tracks no
 * observable fields, and NONE is a constant 0 assigned in a static block.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarDayDayBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final ConstraintLayout container;

    public final TextView countText;

    public final TextView dayText;

    public ItemCalendarDayDayBinding(Object _bindingComponent, View _root, TextView dayText, ConstraintLayout container, TextView countText) {
        super(_bindingComponent, _root, 0);

        this.countText = countText;
        this.dayText = dayText;


        this.container = container;

    }

}
