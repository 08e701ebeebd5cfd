/*
 * Binds a SleepingListViewModel to the sleeping-list screen. Six LiveData values from the view
 * model drive an empty-state block with title and subtitle text, a pull-to-refresh spinner, a
 * no-internet view and a RecyclerView. Each value owns one bit of mDirtyFlags, and two more bits
 * stand for a new view model and for a full invalidation. onFieldChange and setVariable set bits
 * and request a rebind. executeBindings takes and clears the bits under the lock, re-reads only
 * the values whose masks match, re-registers their observers and pushes the results to the views.
 * A pull to refresh calls the view model's loadSleepingList through one reused listener object.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager;
import com.torrinex.mykindergartenemployee.network.util.NetworkState;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentSleepingListBindingImpl extends FragmentSleepingListBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView5;
    // listeners
    public FragmentSleepingListBindingImpl.OnRefreshListenerImpl refreshListener;

    /**
     * Bit set of pending changes, as mapped at the end of the class, and read and written only
     * under synchronized(this). It starts with every bit set, and the constructor's invalidateAll
     * narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;

    public FragmentSleepingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 7 tagged views into an array indexed by binding tag. The private
        // constructor then casts slots 1 and 6 for the base class and slots 2 to 5 for its own
        // fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentSleepingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.torrinex.mykindergartenemployee.shared.views.NoInternetView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.noInternetView.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough for a full refresh because every mask in
                // executeBindings includes it. For example, 0x80 & 0xc1 = 0x80, which is nonzero,
                // so items and the adapter are read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that arrived while a bind was running, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the matching dirty flag when an observed field changes as a whole (field id 0).
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // case n sets bit 1 << n. For example, slot 4 sets 0x10. fieldId 0 means the whole value
        // changed; any other fieldId, like any unknown slot, returns false without touching the
        // flags.
        switch (localFieldId) {
            case 0 :
                // viewModel.items
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.isEmpty
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.loadingState
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // viewModel.internetConnectionManager
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // viewModel.emptyViewSubtitle
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                // viewModel.emptyViewTitle
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            this.mViewModel = (com.torrinex.mykindergartenemployee.ui.sleepinglist.SleepingListViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is part of every mask in executeBindings, so all six values are re-read
                // from the new view model and their observers are moved to its LiveData.
                mDirtyFlags |= 0x40L;
            }
            // Tells observers of this binding that the viewModel variable (id 9) changed, before
            // the rebind is scheduled.
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step matters: a change that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelItems = null;
        java.util.List viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData viewModelIsEmpty = null;
        androidx.lifecycle.LiveData viewModelLoadingState = null;
        com.torrinex.mykindergartenemployee.ui.sleepinglist.SleepingListViewModel mViewModel = this.mViewModel;
        boolean viewModelIsEmptyGetValue = false;
        boolean viewModelLoadingStateGetValue = false;
        ScreenBindingHandler viewModelChildListAdapter = null;
        OnRefreshListenerImpl mboundView5ViewModelLoadSleepingListAndroidDatabindingAdaptersSwipeRefreshLayoutBindingAdaptersOnRefreshListener = null;
        boolean viewModelInternetConnectionManagerStateConnected = false;
        int emptyViewViewEmptyTitleTextViewGetMboundView3AndroidStringEmptyListTitle = 0;
        InternetConnectionManager viewModelInternetConnectionManager = null;
        NetworkState viewModelInternetConnectionManagerState = null;
        boolean viewModelInternetConnectionManagerStateConnected1 = false;
        androidx.lifecycle.LiveData viewModelEmptyViewSubtitle = null;
        int emptyViewViewEmptySubtitleTextViewGetMboundView4AndroidStringEmptyList = 0;
        androidx.lifecycle.LiveData viewModelEmptyViewTitle = null;

        // 0xff covers all eight bits. When none is set, nothing is read, and every view update
        // below is skipped as well.
        if ((dirtyFlags & 0xffL) != 0) {


            // Items and the adapter are read for bit 0x1 or for 0xc0 (a new view model or a full
            // invalidation). For example, a new items list sets 0x1: 0x1 & 0xc1 is nonzero but 0x1
            // & 0xc2 is zero, so only this block and the RecyclerView update run.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (mViewModel != null) {
                    // read viewModel.items
                    viewModelItems = mViewModel.getItems();
                    // read viewModel.childListAdapter
                    viewModelChildListAdapter = mViewModel.getChildListAdapter();
                }
                // Registration runs even when viewModelItems is null. This drops the observer from
                // any earlier LiveData in slot 0, so a replaced view model stops reaching
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = (java.util.List) viewModelItems.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (mViewModel != null) {
                        // read viewModel.isEmpty
                        viewModelIsEmpty = mViewModel.isEmpty();
                    }
                    updateLiveDataRegistration(1, viewModelIsEmpty);


                    // safeUnbox turns a missing value into false, so the empty-state block stays
                    // hidden until isEmpty has a value.
                    if (viewModelIsEmpty != null) {
                        // read safeUnbox(viewModel.isEmpty.getValue())
                        viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox((Boolean) viewModelIsEmpty.getValue());
                    }
                }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (mViewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = mViewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingState);


                    // A null or unset loadingState unboxes to false, which stops the refresh
                    // spinner.
                    if (viewModelLoadingState != null) {
                        // read safeUnbox(viewModel.loadingState.getValue())
                        viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox((Boolean) viewModelLoadingState.getValue());
                    }
                }
            // The listener is built only when a view model exists. With a null view model the
            // local stays null, and the refresh listener is cleared on the swipe layout below.
            if ((dirtyFlags & 0xc0L) != 0 && mViewModel != null) {
                // read viewModel::loadSleepingList
                if (refreshListener == null) {
                    refreshListener = new OnRefreshListenerImpl();
                }
                // Repointing value instead of creating a new listener means a view model swap
                // takes effect without re-creating the object that is attached to the view.
                refreshListener.value = mViewModel;
                mboundView5ViewModelLoadSleepingListAndroidDatabindingAdaptersSwipeRefreshLayoutBindingAdaptersOnRefreshListener = refreshListener;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (mViewModel != null) {
                        // read viewModel.internetConnectionManager
                        viewModelInternetConnectionManager = mViewModel.getInternetConnectionManager();
                    }
                    updateLiveDataRegistration(3, viewModelInternetConnectionManager);


                    if (viewModelInternetConnectionManager != null) {
                        // read viewModel.internetConnectionManager.getValue()
                        viewModelInternetConnectionManagerState = (NetworkState) viewModelInternetConnectionManager.getValue();
                    }


                    // A missing manager, a missing state and getConnected false all leave
                    // connected false. The negation then becomes true, so the no-internet view
                    // shows until a connected state arrives.
                    if (viewModelInternetConnectionManagerState != null) {
                        // read viewModel.internetConnectionManager.getValue().getConnected()
                        viewModelInternetConnectionManagerStateConnected = viewModelInternetConnectionManagerState.getConnected();
                    }


                    // read !viewModel.internetConnectionManager.getValue().getConnected()
                    viewModelInternetConnectionManagerStateConnected1 = !viewModelInternetConnectionManagerStateConnected;
                }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (mViewModel != null) {
                        // read viewModel.emptyViewSubtitle
                        viewModelEmptyViewSubtitle = mViewModel.getEmptyViewSubtitle();
                    }
                    updateLiveDataRegistration(4, viewModelEmptyViewSubtitle);


                    // A null Integer unboxes to 0, and that 0 is handed to setTextRes as the
                    // subtitle resource.
                    if (viewModelEmptyViewSubtitle != null) {
                        // read safeUnbox(viewModel.emptyViewSubtitle.getValue())
                        emptyViewViewEmptySubtitleTextViewGetMboundView4AndroidStringEmptyList = ViewDataBinding.safeUnbox((Integer) viewModelEmptyViewSubtitle.getValue());
                    }
                }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (mViewModel != null) {
                        // read viewModel.emptyViewTitle
                        viewModelEmptyViewTitle = mViewModel.getEmptyViewTitle();
                    }
                    updateLiveDataRegistration(5, viewModelEmptyViewTitle);


                    // The title resource follows the same rule: an unset value reaches setTextRes
                    // as 0.
                    if (viewModelEmptyViewTitle != null) {
                        // read safeUnbox(viewModel.emptyViewTitle.getValue())
                        emptyViewViewEmptyTitleTextViewGetMboundView3AndroidStringEmptyListTitle = ViewDataBinding.safeUnbox((Integer) viewModelEmptyViewTitle.getValue());
                    }
                }
        }
        // Each view update uses the same mask as its read above, so a view is touched only when
        // the value it shows was re-read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            GenericAdaptersKt.setVisible(this.mboundView2, viewModelIsEmptyGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewAdaptersKt.setTextRes(this.mboundView3, emptyViewViewEmptyTitleTextViewGetMboundView3AndroidStringEmptyListTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewAdaptersKt.setTextRes(this.mboundView4, emptyViewViewEmptySubtitleTextViewGetMboundView4AndroidStringEmptyList);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Passing null here removes any earlier refresh listener when the binding has no view
            // model.
            this.mboundView5.setOnRefreshListener(mboundView5ViewModelLoadSleepingListAndroidDatabindingAdaptersSwipeRefreshLayoutBindingAdaptersOnRefreshListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView5.setRefreshing(viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The view is visible exactly when the connection state is not connected, as computed
            // above.
            GenericAdaptersKt.setVisible(this.noInternetView, viewModelInternetConnectionManagerStateConnected1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The item binding comes from the view model's childListAdapter, and the list is the
            // current items value. The trailing nulls leave the library's optional adapter
            // settings unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelChildListAdapter), viewModelItemsGetValue, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        /**
         * Set by executeBindings before the listener is attached. onRefresh reads it at pull time,
         * so the pull reaches the latest view model seen by executeBindings.
         */
        public com.torrinex.mykindergartenemployee.ui.sleepinglist.SleepingListViewModel value;
        @Override
        public final void onRefresh() {
            this.value.loadSleepingList();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel.internetConnectionManager
        flag 4 (0x10L): viewModel.emptyViewSubtitle
        flag 5 (0x20L): viewModel.emptyViewTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
