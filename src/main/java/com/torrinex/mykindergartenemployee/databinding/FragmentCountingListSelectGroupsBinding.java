/*
 * Declares the base binding for the group-selection layout, holding a
 * CountingListSelectGroupsViewModel, a SearchView and a RecyclerView. It passes 2 to
 * ViewDataBinding as the observed-field count, matching the loading and items ids 0 and 1 that
 * FragmentCountingListSelectGroupsBindingImpl registers.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.SearchView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectGroupsViewModel;

public abstract class FragmentCountingListSelectGroupsBinding extends ViewDataBinding {
    // variables
    public CountingListSelectGroupsViewModel mviewModel;
    // views
    public final SearchView groupSearch;
    public final RecyclerView recyclerView;

    public FragmentCountingListSelectGroupsBinding(Object bindingComponent, View root,
        SearchView groupSearch,
        RecyclerView recyclerView) {
        super(bindingComponent, root, 2);
        this.groupSearch = groupSearch;
        this.recyclerView = recyclerView;
    }
}
