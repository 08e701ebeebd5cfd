/*
 * Exposes the conversations screen's search view and recycler list together with the view model
 * that the implementation binds. The base constructor reserves 5 observable field slots, used as
 * slots 0 to 4.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.conversation.ConversationsViewModel;

public abstract class FragmentConversationsBinding extends ViewDataBinding {
  public ConversationsViewModel mViewModel;

  public final SearchView searchView;

  public final RecyclerView recyclerView;

  public FragmentConversationsBinding(Object _bindingComponent, View _root,
      SearchView searchView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 5);
    this.searchView = searchView;
    this.recyclerView = recyclerView;
  }
}
