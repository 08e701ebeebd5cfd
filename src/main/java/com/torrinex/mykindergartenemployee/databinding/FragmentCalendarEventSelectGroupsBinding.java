/*
 * Base binding for choosing groups as event participants, exposing the search field, empty text,
 * progress bar and group list, plus the CalendarEventSelectGroupsViewModel that
 * FragmentCalendarEventSelectGroupsBindingImpl assigns in setVariable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarEventSelectGroupsViewModel;

public abstract class FragmentCalendarEventSelectGroupsBinding extends ViewDataBinding {
  public CalendarEventSelectGroupsViewModel mViewModel;

  public final SearchView searchView;

  public final TextView emptyText;

  public final ProgressBar progressBar;

  public final RecyclerView groupList;

  public FragmentCalendarEventSelectGroupsBinding(Object _bindingComponent, View _root,
      SearchView searchView, TextView emptyText, ProgressBar progressBar,
      RecyclerView groupList) {
    // Three local field slots, which the subclass uses for items, empty state and loading state.
    super(_bindingComponent, _root, 3);
    this.searchView = searchView;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.groupList = groupList;
  }
}
