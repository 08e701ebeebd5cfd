/*
 * Holds the announcement list screen's search view, its announcements list and its view model. The
 * constructor stores both views and reserves five observed-field slots, which the subclass uses as
 * ids 0 to 4.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.announcements.AnnouncementsViewModel;

public abstract class FragmentAnnouncementsBinding extends ViewDataBinding {

  public FragmentAnnouncementsBinding(Object _bindingComponent, View _root,
      SearchView searchView, RecyclerView announcementsRecyclerView) {
    super(_bindingComponent, _root, 5);
    this.searchView = searchView;
    this.announcementsRecyclerView = announcementsRecyclerView;
  }

  public AnnouncementsViewModel viewModel;

  public final SearchView searchView;

  public final RecyclerView announcementsRecyclerView;
}
