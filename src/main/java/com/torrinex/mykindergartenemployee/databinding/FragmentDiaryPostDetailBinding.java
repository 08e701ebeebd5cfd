/*
 * Holds the post list view and a view model slot; the last constructor argument reserves two
 * observed slots, which FragmentDiaryPostDetailBindingImpl uses for loading state and items.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.diary.detail.DiaryPostDetailViewModel;

public abstract class FragmentDiaryPostDetailBinding extends ViewDataBinding {
  public final RecyclerView postRecyclerView;

  public DiaryPostDetailViewModel mViewModel;

  public FragmentDiaryPostDetailBinding(Object _bindingComponent, View _root,
      RecyclerView postRecyclerView) {
    super(_bindingComponent, _root, 2);
    this.postRecyclerView = postRecyclerView;
  }
}
