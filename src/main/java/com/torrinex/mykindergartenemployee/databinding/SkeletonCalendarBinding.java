/*
 * Declares a calendar skeleton binding that holds a calendar view model, a RecyclerView and a
 * Shimmer layout. It reserves two local field slots for observed values, and subclasses implement
 * setViewModel.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrinex.mykindergartenemployee.ui.calendar.views.BaseCalendarViewViewModel;

public abstract class SkeletonCalendarBinding extends ViewDataBinding {
  public BaseCalendarViewViewModel mViewModel;

  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerLayout;

  public SkeletonCalendarBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
    // Two local field slots are reserved, so an implementation may observe up to two values.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  public abstract void setViewModel(BaseCalendarViewViewModel viewModel);
}
