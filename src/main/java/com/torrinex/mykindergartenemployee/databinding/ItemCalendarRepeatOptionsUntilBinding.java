/*
 * Declares the title view, the root ConstraintLayout, and the item and listener variables for a
 * repeat-until row. As in the header binding, the constructor takes the root first and the binding
 * component last. It tracks zero local fields, so item changes show only after a rebind is
 * requested.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.manage.ManageCalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatUntilItem;

public abstract class ItemCalendarRepeatOptionsUntilBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ConstraintLayout rootLayout;

  public CalendarRepeatUntilItem mItem;

  public ManageCalendarListener mListener;

  public ItemCalendarRepeatOptionsUntilBinding(View _root, TextView titleView, ConstraintLayout rootLayout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }
}
