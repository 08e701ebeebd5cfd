/*
 * Base for a calendar type switch row; it exposes only a CalendarTypeRow field for a subclass to
 * bind and forwards the local field count unchanged.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeRow;

public abstract class ItemCalendarDayTypeSwitchBinding extends ViewDataBinding {
    public CalendarTypeRow mRow;




    public ItemCalendarDayTypeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);


    }
}
