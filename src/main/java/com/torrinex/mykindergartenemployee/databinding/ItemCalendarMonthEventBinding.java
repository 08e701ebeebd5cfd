/*
 * Declares the view references and bound variables for a month-view event row; the generated
 * implementation fills them. The constructor only stores the eight views it receives and passes
 * zero local fields to ViewDataBinding, so no observable fields are tracked. mEvent, mListener and
 * mDate start null.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.CalendarEvent;
import com.torrinex.mykindergartenemployee.ui.calendar.listeners.CalendarListener;

import java.time.LocalDate;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class ItemCalendarMonthEventBinding extends ViewDataBinding {
  public final TextView countView;

  public final ImageView iconView;

  public final TextView labelView;

  public final SwipeLayout swipeLayout;

  public final TextView startTimeView;

  public final TextView endTimeView;

  public final TextView titleView;

  public final ImageView statusIconView;

  /**
   * The implementation reads this on each rebind, and reads it again together with mListener when
   * a click or swipe callback fires.
   */
  public CalendarEvent mEvent;

  public CalendarListener mListener;

  public LocalDate mDate;

  public ItemCalendarMonthEventBinding(Object _bindingComponent, View _root,
      TextView countView, ImageView iconView, TextView labelView, SwipeLayout swipeLayout,
      TextView startTimeView, TextView endTimeView, TextView titleView, ImageView statusIconView) {
    super(_bindingComponent, _root, 0);
    this.countView = countView;
    this.iconView = iconView;
    this.labelView = labelView;
    this.swipeLayout = swipeLayout;
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
    this.titleView = titleView;
    this.statusIconView = statusIconView;
  }
}
