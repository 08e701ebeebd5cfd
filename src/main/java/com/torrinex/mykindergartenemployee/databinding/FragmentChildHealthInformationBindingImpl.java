/*
 * Binds a ChildHealthInformationViewModel to a pull-to-refresh list screen with a no-internet
 * view. Three LiveData sources own bits 0x1 (loading), 0x2 (network state) and 0x4 (items); the
 * view model owns 0x8 and full invalidation 0x10. Observers and setVariable only set bits and
 * request a rebind, while executeBindings takes and clears the bits, re-reads the flagged sources
 * and updates the spinner, list, no-internet view and refresh listener. Pulling to refresh goes
 * through a single reusable listener that calls back into the current view model.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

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
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.child.health.ChildHealthInformationViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentChildHealthInformationBindingImpl extends FragmentChildHealthInformationBinding {

    /**
     * Created on the first pass that has a view model and reused afterwards; only the view model
     * it points to changes.
     */
    public OnRefreshListenerImpl mRefreshListener;

    /**
     * Stale-input bits: 0x1 loading, 0x2 network state, 0x4 items, 0x8 view model, 0x10
     * everything; invalidateAll replaces the all-ones start value.
     */
    public long mDirtyFlags = -1L;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final RecyclerView recyclerView;

    public FragmentChildHealthInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots found by tag: 0 root layout, 1 no-internet view, 2 swipe layout, 3 list; no
        // views are located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentChildHealthInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NoInternetView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[2];
        this.swipeRefreshLayout.setTag(null);

        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);

        this.noInternetView.setTag(null);

        // Keeps this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is part of every group mask, so it alone refreshes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means the next pass still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 loading, 1 network state, 2 items.
        // true marks the binding stale; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelConnectionManager((InternetConnectionManager) object, fieldId);
            case 2 :
                return onChangeViewModelItems((LiveData) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of the whole observable.
    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        // Bit 0x1 limits the next pass to the refresh spinner.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConnectionManager(InternetConnectionManager ViewModelConnectionManager, int fieldId) {
        // Bit 0x2 limits the next pass to the no-internet view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        // Bit 0x4 limits the next pass to the list adapter.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a change that arrives during the pass as fresh
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChildHealthInformationViewModel viewModel = mViewModel;
        List viewModelItemsValue;
        OnRefreshListenerImpl viewModelOnRefreshListener;
        boolean noInternetVisible;
        ScreenBindingHandler viewModelItemBinding;
        boolean viewModelLoadingValue;
        // Example: an items change gives 0x4, so only the 0x1c block runs and the adapter is
        // rebuilt while spinner, listener and no-internet view are left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoadingState();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox maps a missing loading value to false, which stops the spinner.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingValue = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelItems;
                if (viewModel != null) {
                    // The view model's load action is what the list uses as its item binding.
                    viewModelItemBinding = viewModel.getLoadAction();
                    viewModelItems = viewModel.getItems();
                } else {
                    viewModelItemBinding = null;
                    viewModelItems = null;
                }
                // Points observer slot 2 at the current items LiveData, or clears it for a null
                // view model.
                updateLiveDataRegistration(2, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsValue = (List) viewModelItems.getValue();
                } else {
                    viewModelItemsValue = null;
                }
            } else {
                viewModelItemBinding = null;
                viewModelItemsValue = null;
            }
            // The listener depends only on the view model bit 0x8 and full refresh; with no view
            // model it stays null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                viewModelOnRefreshListener = mRefreshListener;
                if (viewModelOnRefreshListener == null) {
                    viewModelOnRefreshListener = new OnRefreshListenerImpl();
                    mRefreshListener = viewModelOnRefreshListener;
                }
                // Retargets the shared listener at the current view model, so a new view model
                // needs no new listener object.
                viewModelOnRefreshListener.value = viewModel;
            } else {
                viewModelOnRefreshListener = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelConnectionManager;
                if (viewModel != null) {
                    viewModelConnectionManager = viewModel.getConnectionManager();
                } else {
                    viewModelConnectionManager = null;
                }
                updateLiveDataRegistration(1, viewModelConnectionManager);
                NetworkState networkState;
                if (viewModelConnectionManager != null) {
                    networkState = (NetworkState) viewModelConnectionManager.getValue();
                } else {
                    networkState = null;
                }
                // A null view model, LiveData or value counts as disconnected, so the no-internet
                // view shows unless getConnected returns true.
                noInternetVisible = !(networkState != null ? networkState.getConnected() : false);
            } else {
                noInternetVisible = false;
            }
        } else {
            // Reached only when no bit is set, and then every apply step below is masked out.
            viewModelItemBinding = null;
            noInternetVisible = false;
            viewModelLoadingValue = false;
            viewModelItemsValue = null;
            viewModelOnRefreshListener = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Passing null here detaches the previous listener when the view model is cleared.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Rebuilds the adapter from the load-action item binding and the current list; other
            // adapter options are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItemsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            GenericAdaptersKt.setVisible(this.noInternetView, noInternetVisible);
        }
    }

    // Variable id 9 is the view model.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            // Other ids return false without touching the flags.
            this.mViewModel = (ChildHealthInformationViewModel) variable;
            synchronized (this) {
                // Bit 0x8 is in every group mask, so a new view model refreshes all views,
                // re-registers all three observers and retargets the refresh listener.
                mDirtyFlags |= 0x8L;
            }
            // Notifies property listeners of variable 9, then schedules the pass.
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Refresh callback whose value is set in executeBindings before it is attached, and only for a
     * non-null view model.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener{
        public ChildHealthInformationViewModel value;

        @Override
        public final void onRefresh() {
            // A pull gesture asks the view model to load the health information again; the spinner
            // then follows the loading LiveData.
            value.getChildHealthInformation();
        }
    }
}
