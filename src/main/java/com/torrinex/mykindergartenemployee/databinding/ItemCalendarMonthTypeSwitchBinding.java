/*
 * Declares the row and listener variables for a list of calendar types. The root has no named
 * child views, and the local field count is passed through from the caller.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeRow;

public abstract class ItemCalendarMonthTypeSwitchBinding extends ViewDataBinding {
  public CalendarTypeRow mRow;

  public CalendarListener mListener;

  public ItemCalendarMonthTypeSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
