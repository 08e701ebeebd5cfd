package me.tatarka.bindingcollectionadapter2;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.AsyncPagedListDiffer$pagedListCallback$1;
import androidx.paging.InitialPagedList;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.PagedList;
import androidx.paging.RecordingCallback;
import androidx.paging.SnapshotPagedList;
import androidx.paging.a_2;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import me.tatarka.bindingcollectionadapter2.collections.AsyncDiffPagedObservableList;

public class PagedBindingRecyclerViewAdapters {

    /**
     * Binds a paged list to a RecyclerView. It reuses the view's adapter when none is given and
     * creates one only if the view has none.
     */
    public static void a(
            RecyclerView recyclerView,
            ItemBinding itemBinding,
            PagedList pagedList,
            BindingRecyclerViewAdapter adapter,
            AsyncDifferConfig differConfig) {

        if (itemBinding == null) {
            throw new IllegalArgumentException("itemBinding must not be null");
        }

        // The cast throws ClassCastException if the view holds an adapter of another type.
        BindingRecyclerViewAdapter oldAdapter = (BindingRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            if (oldAdapter == null) {
                adapter = new BindingRecyclerViewAdapter();
            } else {
                adapter = oldAdapter;
            }
        }

        adapter.h = itemBinding;

        if (pagedList != null) {
            // The observable list is kept as a view tag so it survives rebinding.
            AsyncDiffPagedObservableList observableList = (AsyncDiffPagedObservableList) recyclerView.getTag(2131362037);
            if (observableList == null) {
                observableList = new AsyncDiffPagedObservableList<>(differConfig);
                // B is called only when the list is first created. Later calls find the same list
                // through the tag.
                recyclerView.setTag(2131362037, observableList);
                adapter.B(observableList);
            }
            AsyncPagedListDiffer differ = observableList.e;
            // The generation is incremented on every call, even when the list is unchanged, and is
            // passed to the background task.
            int generation = ++differ.f;
            PagedList currentList = differ.d;
            // Submitting the list already shown changes nothing beyond the generation.
            if (pagedList != currentList) {
                KFunction loadStateListener = differ.h;
                AsyncPagedListDiffer$pagedListCallback$1 listCallback = differ.j;
                // An initial placeholder replacing a live list only detaches the old list's
                // callbacks. It then marks refresh as loading and prepend and append as not
                // loading.
                if (currentList != null && pagedList instanceof InitialPagedList) {
                    currentList.u(listCallback);
                    currentList.v((Function2) loadStateListener);
                    LoadType type = LoadType.REFRESH;
                    LoadState.Loading loading = LoadState.Loading.b;
                    PagedList.LoadStateManager stateManager = differ.g;
                    stateManager.b(type, loading);
                    stateManager.b(LoadType.PREPEND, new LoadState.NotLoading(false));
                    stateManager.b(LoadType.APPEND, new LoadState.NotLoading(false));
                } else if (differ.a() == null) {
                    // In this branch the new list is attached directly, without any diff.
                    differ.d = pagedList;
                    pagedList.g((Function2) loadStateListener);
                    pagedList.d(listCallback);
                    differ.b().c(0, pagedList.h.b());
                    Iterator iterator = differ.c.iterator();
                    if (iterator.hasNext()) {
                        ((AsyncPagedListDiffer.PagedListListener) iterator.next()).a();
                        throw null;
                    }
                } else {
                    PagedList previousList = differ.d;
                    if (previousList != null) {
                        previousList.u(listCallback);
                        previousList.v((Function2) loadStateListener);
                        differ.e = !previousList.p() ? new SnapshotPagedList<>(previousList) : previousList;
                        differ.d = null;
                    }
                    PagedList snapshot = differ.e;
                    // Diffing needs a snapshot of the old list and no current list. Any other
                    // state throws.
                    if (snapshot == null || differ.d != null) {
                        throw new IllegalStateException("must be in snapshot state to diff");
                    }
                    PagedList newSnapshot = pagedList.p() ? pagedList : new SnapshotPagedList<>(pagedList);
                    RecordingCallback recordingCallback = new RecordingCallback();
                    pagedList.d(recordingCallback);
                    // The diff between both snapshots runs on the background executor.
                    differ.b.b.execute(new a_2(snapshot, newSnapshot, differ, generation, pagedList, recordingCallback));
                }
            }
        } else {
            adapter.B(null);
        }
        if (adapter.l != null) {
            adapter.l = null;
            adapter.z(false);
        }
        adapter.m = null;
        // setAdapter runs only when the adapter actually changed, which avoids resetting the
        // view's existing items.
        if (oldAdapter != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

}
