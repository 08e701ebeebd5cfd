/*
 * Base binding for the announcement-group picker: holds its search view, progress bar and recycler
 * view handed in by a subclass, plus the view model field.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementGroupsViewModel;

public abstract class FragmentSelectAnnouncementGroupsBinding extends ViewDataBinding {
  public final SearchView searchView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public SelectAnnouncementGroupsViewModel mViewModel;

  public FragmentSelectAnnouncementGroupsBinding(Object bindingComponent, View root,
      SearchView searchView, ProgressBar progressBar, RecyclerView recyclerView) {
    // Three local observable slots, one for each LiveData the subclass observes.
    super(bindingComponent, root, 3);
    this.searchView = searchView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

}
