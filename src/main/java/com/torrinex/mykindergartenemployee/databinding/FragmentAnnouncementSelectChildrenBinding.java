/*
 * Holds references for the announcement child-selection screen: the title, subtitle, count and
 * footer texts, the children list and a selection view model. The constructor copies each passed
 * view into its final field and reserves four observed-field slots for the subclass to register
 * its watched LiveData.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementChildrenViewModel;

public abstract class FragmentAnnouncementSelectChildrenBinding extends ViewDataBinding {

  public FragmentAnnouncementSelectChildrenBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView subtitleView, TextView countView,
      RecyclerView childrenRecyclerView, TextView footerView) {
    super(_bindingComponent, _root, 4);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.childrenRecyclerView = childrenRecyclerView;
    this.footerView = footerView;
  }

  public SelectAnnouncementChildrenViewModel viewModel;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView countView;

  public final RecyclerView childrenRecyclerView;

  public final TextView footerView;
}
