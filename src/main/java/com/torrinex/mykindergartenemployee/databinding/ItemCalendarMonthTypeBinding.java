/*
 * Declares the count and title views and the item and listener variables for a calendar type row
 * in the month view. Zero local fields are passed to ViewDataBinding, so changes inside the item
 * appear only after setVariable or invalidateAll.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarTypeItem;

public abstract class ItemCalendarMonthTypeBinding extends ViewDataBinding {
  public final TextView countView;

  public final TextView titleView;

  public CalendarTypeItem mItem;

  public CalendarListener mListener;

  public ItemCalendarMonthTypeBinding(Object _bindingComponent, View _root,
      TextView countView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.countView = countView;
    this.titleView = titleView;
  }
}
