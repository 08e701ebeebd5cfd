/*
 * Holds the one TextView of a calendar dialog day item for the binding subclass; it declares no
 * binding variables, and DEFAULT_FLAGS is fixed at zero.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarDialogDayBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final TextView dayTextView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ItemCalendarDialogDayBinding(Object bindingComponent, View root, TextView dayTextView) {
        super(bindingComponent, root, 0);
        this.dayTextView = dayTextView;
    }
}
