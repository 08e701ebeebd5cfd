/*
 * Base binding for the month calendar screen. It exposes the navigation buttons, header and
 * footer, calendar view, day list, progress bar and empty text, along with child bindings for the
 * day legend, week legend and skeleton, and holds the CalendarMonthViewModel to bind, which is
 * null until assigned.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;
import com.torrinex.mykindergartenemployee.ui.calendar.views.CalendarMonthViewModel;

public abstract class FragmentCalendarMonthBinding extends ViewDataBinding {
  public CalendarMonthViewModel mViewModel;

  public final ImageView nextButton;

  public final ImageView prevButton;

  public final ConstraintLayout contentLayout;

  public final TextView emptyText;

  public final CalendarView calendarView;

  public final FrameLayout weekContainer;

  public final LinearLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final ImageView todayButton;

  /**
   * dayLegend, weekLegend and skeleton are bindings of included layouts; their own views are
   * reached through them.
   */
  public final CalendarMonthDayLegendBinding dayLegend;

  public final TextView monthTitle;

  public final ProgressBar progressBar;

  public final RecyclerView dayList;

  public final SkeletonCalendarBinding skeleton;

  public final LinearLayout legendContainer;

  public final CalendarMonthWeekLegendBinding weekLegend;

  /**
   * Only stores the references passed in; locating the views and binding values is left to a
   * subclass.
   */
  public FragmentCalendarMonthBinding(Object _bindingComponent, View _root,
      ImageView nextButton, ImageView prevButton, ConstraintLayout contentLayout,
      TextView emptyText, CalendarView calendarView, FrameLayout weekContainer,
      LinearLayout footerLayout, ConstraintLayout headerLayout, ImageView todayButton,
      CalendarMonthDayLegendBinding dayLegend, TextView monthTitle, ProgressBar progressBar,
      RecyclerView dayList, SkeletonCalendarBinding skeleton, LinearLayout legendContainer,
      CalendarMonthWeekLegendBinding weekLegend) {
    // Ten local field slots for the observable values a concrete binding registers through
    // updateLiveDataRegistration.
    super(_bindingComponent, _root, 10);
    this.nextButton = nextButton;
    this.prevButton = prevButton;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.calendarView = calendarView;
    this.weekContainer = weekContainer;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.todayButton = todayButton;
    this.dayLegend = dayLegend;
    this.monthTitle = monthTitle;
    this.progressBar = progressBar;
    this.dayList = dayList;
    this.skeleton = skeleton;
    this.legendContainer = legendContainer;
    this.weekLegend = weekLegend;
  }
}
