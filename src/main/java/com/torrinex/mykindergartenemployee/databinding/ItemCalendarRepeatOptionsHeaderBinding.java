/*
 * Declares the icon and title views and the item and listener variables for the header of a
 * repeat-options spinner. Unlike most bases here, the constructor takes the root view first and
 * the binding component last, so callers must pass arguments in that order. Zero local fields are
 * tracked.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.manage.ManageCalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatOptionsSpinnerHeaderItem;

public abstract class ItemCalendarRepeatOptionsHeaderBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public CalendarRepeatOptionsSpinnerHeaderItem mItem;

  public ManageCalendarListener mListener;

  public ItemCalendarRepeatOptionsHeaderBinding(View _root, ImageView iconView, TextView titleView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
