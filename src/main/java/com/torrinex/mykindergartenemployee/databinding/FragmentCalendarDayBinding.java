/*
 * Holds the views of the calendar day layout for a concrete binding to fill, together with the
 * CalendarDayViewModel it binds, which stays null until assigned.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarDayViewModel;

public abstract class FragmentCalendarDayBinding extends ViewDataBinding {
  public CalendarDayViewModel mViewModel;

  public final ImageView headerIcon;

  public final ImageView footerIcon;

  public final CalendarView calendarView;

  public final ImageView emptyIcon;

  public final TextView subtitleText;

  public final RecyclerView eventList;

  /**
   * Child binding for the included skeleton layout; its views are reached through this object, not
   * as fields here.
   */
  public final SkeletonCalendarBinding skeleton;

  public final TextView titleText;

  public final LinearLayout container;

  public FragmentCalendarDayBinding(Object _bindingComponent, View _root,
      ImageView headerIcon, ImageView footerIcon, CalendarView calendarView, ImageView emptyIcon,
      TextView subtitleText, RecyclerView eventList, SkeletonCalendarBinding skeleton,
      TextView titleText, LinearLayout container) {
    // Reserves eight local field slots, the number of observable values a concrete binding may
    // register through updateLiveDataRegistration.
    super(_bindingComponent, _root, 8);
    this.headerIcon = headerIcon;
    this.footerIcon = footerIcon;
    this.calendarView = calendarView;
    this.emptyIcon = emptyIcon;
    this.subtitleText = subtitleText;
    this.eventList = eventList;
    this.skeleton = skeleton;
    this.titleText = titleText;
    this.container = container;
  }
}
