/*
 * Holds the search field, progress bar and group list of the group-selection layout together with
 * its DiarySelectGroupsViewModel. FragmentDiarySelectGroupsBindingImpl fills these fields from its
 * bindings array and drives them from the view model's LiveData.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectGroupsViewModel;

public abstract class FragmentDiarySelectGroupsBinding extends ViewDataBinding {

  public final RecyclerView groupList;

  public final ProgressBar progressBar;

  public final SearchView searchView;

  /**
   * Null until setVariable stores a view model; executeBindings reads it on each pass.
   */
  public DiarySelectGroupsViewModel mViewModel;

  public FragmentDiarySelectGroupsBinding(Object _bindingComponent, View _root,
      SearchView searchView, ProgressBar progressBar, RecyclerView groupList) {
    // 3 observed local fields
    super(_bindingComponent, _root, 3);
    this.searchView = searchView;
    this.progressBar = progressBar;
    this.groupList = groupList;
  }
}
