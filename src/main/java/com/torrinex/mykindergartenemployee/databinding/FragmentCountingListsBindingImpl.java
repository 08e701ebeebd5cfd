/*
 * Keeps the counting-lists screen in step with a CountingListsViewModel. It maps the inflated
 * layout's views, watches six LiveData sources on the view model and writes their values into a
 * swipe-refresh container, a RecyclerView, an empty-state block, an empty-text label and a
 * no-internet view. A LiveData change or a view-model swap only sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later snapshots and clears those bits, then updates just the views
 * whose masks overlap them. Bit 0x40 marks a new view model and 0x80 a full invalidation, and pull
 * to refresh goes through OnRefreshListenerImpl back into the view model.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager;
import com.torrinex.mykindergartenemployee.network.util.NetworkState;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.countinglist.CountingListsViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentCountingListsBindingImpl extends FragmentCountingListsBinding  {

    /**
     * Cached refresh listener reused across rebinds; its value is repointed at the current view
     * model instead of allocating a new listener each time.
     */
    public OnRefreshListenerImpl mOldVmOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener;
    /**
     * Pending-change bits, one per watched source as listed in the flag mapping, always read and
     * written under synchronized(this) because observer callbacks and rebinding run at different
     * times. Starting at -1 sets every bit, but the constructor's invalidateAll replaces that with
     * 0x80.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout listContainer;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final SwipeRefreshLayout mboundView6;

    public FragmentCountingListsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns an 8-slot array of the tagged views: slot 0 is
        // the root layout, slots 1, 5 and 7 go to the base class, and 2, 3, 4 and 6 go to the
        // fields below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private FragmentCountingListsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[5], (RecyclerView) bindings[7], (NoInternetView) bindings[1], bindingComponent);
        // Tags were only needed to locate views during mapping, so each mapped view has its tag
        // cleared.
        this.emptyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.listContainer = (LinearLayout) bindings[2];
        this.listContainer.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (SwipeRefreshLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.noInternetView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view gets a value even before any LiveData fires.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is included in each mask that guards a
                // view update and so rebinds everything on its own.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            // Setting the view model marks bit 0x40, which is in every source mask, so the next
            // bind rereads all LiveData from the new model and re-registers observers on them; any
            // other variable id is ignored and reported as false.
            this.mviewModel = (CountingListsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // lists, 1 isEmpty, 2 refreshing, 3 network, 4 subtitle, 5 title); the returned boolean
        // tells the framework whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountingLists((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsEmpty((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsRefreshing((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelNetworkState((InternetConnectionManager) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyViewSubtitle((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelEmptyViewTitle((LiveData) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that the whole observable changed
    private boolean onChangeViewModelCountingLists(MutableLiveData ViewModelCountingLists, int fieldId) {
        // Only a whole-value change marks its bit and schedules a rebind; any other field id
        // returns false, and the handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(MutableLiveData ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(MutableLiveData ViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The network source is registered as a LiveData in slot 3 and typed here as
     * InternetConnectionManager; a change marks bit 0x8.
     */
    private boolean onChangeViewModelNetworkState(InternetConnectionManager ViewModelNetworkState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewSubtitle(LiveData ViewModelEmptyViewSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewTitle(LiveData ViewModelEmptyViewTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CountingListsViewModel viewModel = mviewModel;
        LiveData viewModelCountingLists;
        ItemBinding viewModelItemBinding;
        List viewModelCountingListsValue;
        boolean viewModelIsEmptyValue;
        boolean viewModelIsRefreshingValue;
        boolean viewModelIsNotRefreshing;
        OnRefreshListenerImpl viewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener;
        boolean viewModelIsDisconnected;
        int viewModelEmptyViewSubtitleValue;
        int viewModelEmptyViewTitleValue;

        // 0xff covers the six source bits plus 0x40 and 0x80; when none is set, every derived
        // value keeps its neutral default and no view is touched.
        if ((dirtyFlags & 0xffL) != 0L) {
            // 0xc1 = 0x80 | 0x40 | 0x1: the list and its item binding are reread on a full
            // invalidation, on a new view model, or on a change of the counting-lists LiveData.
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.countingLists
                    viewModelCountingLists = viewModel.getCountingLists();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                } else {
                    viewModelCountingLists = null;
                    viewModelItemBinding = null;
                }
                // Moves observer slot 0 onto the current LiveData and drops any observer on a
                // previous one; null just unregisters.
                updateLiveDataRegistration(0, viewModelCountingLists);
                if (viewModelCountingLists != null) {
                    viewModelCountingListsValue = (List) viewModelCountingLists.getValue();
                } else {
                    viewModelCountingListsValue = null;
                }
            } else {
                viewModelCountingLists = null;
                viewModelItemBinding = null;
                viewModelCountingListsValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData viewModelIsEmpty;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                } else {
                    viewModelIsEmpty = null;
                }
                updateLiveDataRegistration(1, viewModelIsEmpty);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelIsEmptyValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.getValue() : null);
            } else {
                viewModelIsEmptyValue = false;
            }
            // 0xc5 adds the list bit 0x1 to the refreshing bits because the empty-text decision
            // below depends on both the refreshing state and the list contents.
            long refreshFlags = dirtyFlags & 0xc5L;
            if (refreshFlags != 0L) {
                LiveData viewModelIsRefreshing;
                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.getLoadingState();
                } else {
                    viewModelIsRefreshing = null;
                }
                updateLiveDataRegistration(2, viewModelIsRefreshing);
                viewModelIsRefreshingValue = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? (Boolean) viewModelIsRefreshing.getValue() : null);
                viewModelIsNotRefreshing = !viewModelIsRefreshingValue;
                if (refreshFlags != 0L) {
                    if (viewModelIsNotRefreshing) {
                            // Bit 0x200 records that loading has finished and makes the code after
                            // this block read the list to decide on the empty text; 0x100 records
                            // the refreshing case, where the empty text stays hidden.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                viewModelIsRefreshingValue = false;
                viewModelIsNotRefreshing = false;
            }
            // The refresh listener depends only on the view model itself (0x40 or 0x80); with no
            // view model a null listener is installed, so OnRefreshListenerImpl.value is non-null
            // whenever the listener is attached.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                viewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener = mOldVmOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener;
                if (viewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener == null) {
                    viewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl();
                    mOldVmOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener = viewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener;
                }
                viewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener.value = viewModel;
            } else {
                viewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData viewModelNetworkState;
                if (viewModel != null) {
                    // read viewModel.networkState
                    viewModelNetworkState = viewModel.getInternetConnectionManager();
                } else {
                    viewModelNetworkState = null;
                }
                updateLiveDataRegistration(3, viewModelNetworkState);
                NetworkState viewModelNetworkStateValue;
                if (viewModelNetworkState != null) {
                    viewModelNetworkStateValue = (NetworkState) viewModelNetworkState.getValue();
                } else {
                    viewModelNetworkStateValue = null;
                }
                // A null NetworkState counts as not connected, so the no-internet view shows until
                // a state whose getConnected() is true arrives.
                viewModelIsDisconnected = !(viewModelNetworkStateValue != null ? viewModelNetworkStateValue.getConnected() : false);
            } else {
                viewModelIsDisconnected = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData viewModelEmptyViewSubtitle;
                if (viewModel != null) {
                    // read viewModel.emptyViewSubtitle
                    viewModelEmptyViewSubtitle = viewModel.getEmptyViewSubtitle();
                } else {
                    viewModelEmptyViewSubtitle = null;
                }
                updateLiveDataRegistration(4, viewModelEmptyViewSubtitle);
                // A missing subtitle LiveData or value unboxes to resource id 0, and the title
                // below does the same.
                viewModelEmptyViewSubtitleValue = ViewDataBinding.safeUnbox(viewModelEmptyViewSubtitle != null ? (Integer) viewModelEmptyViewSubtitle.getValue() : null);
            } else {
                viewModelEmptyViewSubtitleValue = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData viewModelEmptyViewTitle;
                if (viewModel != null) {
                    // read viewModel.emptyViewTitle
                    viewModelEmptyViewTitle = viewModel.getEmptyViewTitle();
                } else {
                    viewModelEmptyViewTitle = null;
                }
                updateLiveDataRegistration(5, viewModelEmptyViewTitle);
                viewModelEmptyViewTitleValue = ViewDataBinding.safeUnbox(viewModelEmptyViewTitle != null ? (Integer) viewModelEmptyViewTitle.getValue() : null);
            } else {
                viewModelEmptyViewTitleValue = 0;
            }
        } else {
            viewModelEmptyViewTitleValue = 0;
            viewModelCountingLists = null;
            viewModelEmptyViewSubtitleValue = 0;
            viewModelIsEmptyValue = false;
            viewModelItemBinding = null;
            viewModelCountingListsValue = null;
            viewModelIsRefreshingValue = false;
            viewModelIsNotRefreshing = false;
            viewModelIsDisconnected = false;
            viewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener = null;
        }
        boolean emptyTextVisible;
        boolean viewModelCountingListsNotEmpty;
        // Reads the list again because the 0xc1 branch may not have run, for example when only the
        // refreshing bit 0x4 changed, leaving viewModelCountingLists null at this point.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (viewModel != null) {
                viewModelCountingLists = viewModel.getCountingLists();
            }
            emptyTextVisible = false;
            updateLiveDataRegistration(0, viewModelCountingLists);
            if (viewModelCountingLists != null) {
                viewModelCountingListsValue = (List) viewModelCountingLists.getValue();
            }
            // read !viewModel.countingLists.getValue().isEmpty()
            viewModelCountingListsNotEmpty = !(viewModelCountingListsValue != null ? viewModelCountingListsValue.isEmpty() : false);
        } else {
            emptyTextVisible = false;
            viewModelCountingListsNotEmpty = false;
        }

        long refreshFlags = dirtyFlags & 0xc5L;
        // While refreshing, emptyTextVisible keeps its false default, so the empty text is hidden
        // during a reload.
        if (refreshFlags != 0L && viewModelIsNotRefreshing) {
            emptyTextVisible = !viewModelCountingListsNotEmpty;
        }
        if (refreshFlags != 0L) {
            GenericAdaptersKt.setVisible(this.emptyText, emptyTextVisible);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // listContainer's visibility follows viewModel.isEmpty directly, not the list
            // contents.
            GenericAdaptersKt.setVisible(this.listContainer, viewModelIsEmptyValue);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            // Title and subtitle are passed as string resource ids, 0 when the LiveData or its
            // value is null.
            TextViewAdaptersKt.setTextRes(this.mboundView3, viewModelEmptyViewTitleValue);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewAdaptersKt.setTextRes(this.mboundView4, viewModelEmptyViewSubtitleValue);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.mboundView6.setOnRefreshListener(viewModelOnRefreshAndroidxSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // 0xc4 drives the spinner from the refreshing LiveData alone; the list bit 0x1 is not
            // part of this mask.
            this.mboundView6.setRefreshing(viewModelIsRefreshingValue);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            GenericAdaptersKt.setVisible(this.noInternetView, viewModelIsDisconnected);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // Rebinds the adapter with the current item binding and list; the trailing nulls leave
            // the library's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelCountingListsValue, null, null, null, null);
        }
    }

    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Set to the current view model on each bind that touches bit 0x40 or 0x80.
         */
        public CountingListsViewModel value;

        @Override
        public final void onRefresh() {
            CountingListsViewModel viewModel = this.value;
            // Posts false to isEmpty first, which later reaches listContainer's visibility through
            // observer slot 1, then asks the view model to reload; postValue delivers the value on
            // the main thread afterwards.
            viewModel.isEmpty().postValue(Boolean.FALSE);
            viewModel.loadCountingLists();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.countingLists
        flag 1 (0x2L): viewModel.isEmpty
        flag 2 (0x4L): viewModel.isRefreshing
        flag 3 (0x8L): viewModel.networkState
        flag 4 (0x10L): viewModel.emptyViewSubtitle
        flag 5 (0x20L): viewModel
        flag 5 (0x20L): viewModel.emptyViewTitle
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.isRefreshing is true
        flag 9 (0x200L): viewModel.isRefreshing is false
    flag mapping end*/
}
