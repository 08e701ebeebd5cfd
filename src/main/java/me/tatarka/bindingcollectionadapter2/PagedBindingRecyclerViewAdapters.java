/*
 * Binds a PagedList to a RecyclerView through a BindingRecyclerViewAdapter. It reuses the adapter
 * already attached when none is given, and keeps one diffing observable list per view in a tag, so
 * repeated binds update the same list rather than rebuilding it.
 */
package me.tatarka.bindingcollectionadapter2;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffPagedObservableList;

public class PagedBindingRecyclerViewAdapters {

    public static void setAdapter(
            RecyclerView recyclerView,
            ItemBinding itemBinding,
            PagedList pagedList,
            BindingRecyclerViewAdapter adapter,
            AsyncDifferConfig differConfig) {

        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }

        // The cast assumes any adapter already set is a BindingRecyclerViewAdapter; an adapter of
        // another type makes it throw ClassCastException.
        BindingRecyclerViewAdapter oldAdapter = (BindingRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            if (oldAdapter == null) {
                adapter = new BindingRecyclerViewAdapter();
            } else {
                adapter = oldAdapter;
            }
        }

        adapter.setItemBinding(itemBinding);

        if (pagedList != null) {
            // The observable list is kept as a view tag so it survives rebinding.
            AsyncDiffPagedObservableList observableList = (AsyncDiffPagedObservableList) recyclerView.getTag(2131362037);
            if (observableList == null) {
                observableList = new AsyncDiffPagedObservableList<>(differConfig);
                // setItems is called only when the list is first created. Later calls find the same
                // list through the tag.
                recyclerView.setTag(2131362037, observableList);
                adapter.setItems(observableList);
            }
            // Runs on every bind, handing the new paged list to the observable list for diffing.
            observableList.update(pagedList);
        } else {
            adapter.setItems(null);
        }
        adapter.setItemIds(null);
        adapter.setViewHolderFactory(null);
        // setAdapter is skipped when the adapter is unchanged, so the RecyclerView keeps its
        // current adapter.
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

}
