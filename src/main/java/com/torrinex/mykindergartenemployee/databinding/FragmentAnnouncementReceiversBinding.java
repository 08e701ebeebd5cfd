/*
 * Holds the announcement receivers screen's title, receivers list and empty-message views, plus a
 * view model of the base receivers type. The constructor copies each view into its final field and
 * reserves two observed-field slots for the subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.BaseAnnouncementReceiversViewModel;

public abstract class FragmentAnnouncementReceiversBinding extends ViewDataBinding {

  public FragmentAnnouncementReceiversBinding(Object _bindingComponent, View _root,
      TextView titleView, RecyclerView receiversRecyclerView,
      TextView emptyView) {
    super(_bindingComponent, _root, 2);
    this.titleView = titleView;
    this.receiversRecyclerView = receiversRecyclerView;
    this.emptyView = emptyView;
  }

  public BaseAnnouncementReceiversViewModel viewModel;

  public final TextView titleView;

  public final RecyclerView receiversRecyclerView;

  public final TextView emptyView;
}
