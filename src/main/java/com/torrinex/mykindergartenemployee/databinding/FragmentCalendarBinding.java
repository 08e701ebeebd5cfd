/*
 * Holds references to the calendar screen's views, together with the calendar view model: a
 * progress bar, a fragment container, a no-internet view, title and empty-state texts, an icon, a
 * divider, a spacer and the root constraint layout.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.calendar.CalendarViewModel;

public abstract class FragmentCalendarBinding extends ViewDataBinding {

  /**
   * Copies each passed view into the final field of the same name and reserves two observed-field
   * slots for the subclass's watched values.
   */
  public FragmentCalendarBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, FragmentContainerView fragmentContainer,
      NoInternetView noInternetView, TextView titleView, View divider, ImageView iconView,
      Space spacer, TextView emptyTitleView, TextView emptyMessageView,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 2);
    this.progressBar = progressBar;
    this.fragmentContainer = fragmentContainer;
    this.noInternetView = noInternetView;
    this.titleView = titleView;
    this.divider = divider;
    this.iconView = iconView;
    this.spacer = spacer;
    this.emptyTitleView = emptyTitleView;
    this.emptyMessageView = emptyMessageView;
    this.rootLayout = rootLayout;
  }

  /**
   * Public and not final. Assigning this field directly raises no dirty bit and requests no
   * rebind.
   */
  public CalendarViewModel viewModel;

  public final ProgressBar progressBar;

  public final FragmentContainerView fragmentContainer;

  public final NoInternetView noInternetView;

  public final TextView titleView;

  public final View divider;

  public final ImageView iconView;

  public final Space spacer;

  public final TextView emptyTitleView;

  public final TextView emptyMessageView;

  /**
   * The root layout is also kept as a named field, so callers can reach it without casting
   * getRoot().
   */
  public final ConstraintLayout rootLayout;
}
