// Stands in for binding-collection-adapter's paging module (bindingcollectionadapter-paging 4.0.0), which
// is not served: an ObservableList view of the PagedList last given to update(), diffed in the
// background by AsyncPagedListDiffer; reading an item lets the PagedList load around it.
package me.tatarka.bindingcollectionadapter2.collections;

import androidx.annotation.Nullable;
import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.AbstractList;

public class AsyncDiffPagedObservableList<T> extends AbstractList<T> implements ObservableList<T> {

    private final AsyncPagedListDiffer<T> differ;
    private final ListChangeRegistry callbacks = new ListChangeRegistry();

    public AsyncDiffPagedObservableList(AsyncDifferConfig<T> config) {
        differ = new AsyncPagedListDiffer<>(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                modCount++;
                callbacks.notifyInserted(AsyncDiffPagedObservableList.this, position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                modCount++;
                callbacks.notifyRemoved(AsyncDiffPagedObservableList.this, position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                callbacks.notifyMoved(AsyncDiffPagedObservableList.this, fromPosition, toPosition, 1);
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                callbacks.notifyChanged(AsyncDiffPagedObservableList.this, position, count);
            }
        }, config);
    }

    /** Shows newItems once the difference to the current list is known; null clears the list. */
    public void update(@Nullable PagedList<T> newItems) {
        differ.submitList(newItems);
    }

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> callback) {
        callbacks.remove(callback);
    }

    @Override
    public T get(int index) {
        return differ.getItem(index);
    }

    @Override
    public int size() {
        return differ.getItemCount();
    }
}
