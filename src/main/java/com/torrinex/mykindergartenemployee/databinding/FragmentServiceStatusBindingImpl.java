/*
 * Binds the service-status screen to a ServiceStatusViewModel. Its loading LiveData drives the
 * refresh spinner, its connection LiveData shows the no-internet view, and its items LiveData
 * fills the RecyclerView. The embedded flag hides the toolbar and comes with the pull-to-refresh
 * listener. Changes set bits in mDirtyFlags under the instance lock. executeBindings takes them in
 * one snapshot and updates only the views whose inputs changed. One OnRefreshListenerImpl is kept
 * across passes and pointed at the current view model.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData;
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager;
import com.torrinex.mykindergartenemployee.network.util.NetworkState;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.status.ServiceStatusViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentServiceStatusBindingImpl extends FragmentServiceStatusBinding  {

    // views
    public final SwipeRefreshLayout swipeRefreshLayout;
    // variables
    public OnRefreshListenerImpl onRefreshListener;

    // bit 0: loading, bit 1: connection, bit 2: items, bit 3: view model, bit 4: initial binding
    public long mDirtyFlags = -1L;

    /**
     * Null for the id map means every view is found through its layout tag. The array has slots 0
     * to 4.
     */
    public FragmentServiceStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentServiceStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar, no-internet view and list sit in slots 1, 2 and 4. swipeRefreshLayout, at
        // slot 3, is kept in this class.
        super(bindingComponent, root
            , (NoInternetView) bindings[2]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[3];
        this.swipeRefreshLayout.setTag(null);
        this.noInternetView.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x10 set. Every mask in executeBindings includes it, so the first
        // pass sets all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending bits, which is enough because 0x10 alone re-reads
                // all inputs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            this.mViewModel = (ServiceStatusViewModel) variable;
            synchronized(this) {
                // Bit 0x8 appears in masks 0x18, 0x19, 0x1c and 0x1a, so a new view model
                // refreshes every view. Any id other than 9 returns false.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match updateLiveDataRegistration below: 0 loading, 1 connection
        // manager, 2 items. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((TripleCombinedLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelInternetConnectionManager((InternetConnectionManager) object, fieldId);
            case 2 :
                return onChangeViewModelItems((TripleCombinedLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(TripleCombinedLiveData ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the slot dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInternetConnectionManager(InternetConnectionManager ViewModelInternetConnectionManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(TripleCombinedLiveData ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock keeps a change made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ServiceStatusViewModel viewModel = mViewModel;
        OnRefreshListenerImpl viewModelOnRefreshListener;
        boolean viewModelLoadingGetValue;
        OnItemBind viewModelItemBind;
        boolean viewModelInternetConnectionManagerNotConnected;
        boolean viewModelEmbeddedNot;
        List viewModelItemsGetValue;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x18 is the view-model and initial bits. Embedded and the refresh listener are not
            // observed, so they change only with a new view model or full invalidation.
            if ((dirtyFlags & 0x18L) != 0L) {
                // read viewModel.embedded
                boolean viewModelEmbedded;
                if (viewModel != null) {
                    viewModelEmbedded = viewModel.getEmbedded();
                    viewModelOnRefreshListener = onRefreshListener;
                    // The listener is created once and reused, with its target swapped to the
                    // current view model. Without a view model, null is passed to
                    // swipeRefreshLayout instead.
                    if (viewModelOnRefreshListener == null) {
                        viewModelOnRefreshListener = new OnRefreshListenerImpl();
                        onRefreshListener = viewModelOnRefreshListener;
                    }
                    viewModelOnRefreshListener.value = viewModel;
                } else {
                    viewModelEmbedded = false;
                    viewModelOnRefreshListener = null;
                }
                viewModelEmbeddedNot = !viewModelEmbedded;
            } else {
                viewModelEmbeddedNot = false;
                viewModelOnRefreshListener = null;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                // read viewModel.loading
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(0, viewModelLoading);
                // safeUnbox turns a missing view model or a null value into false, so the spinner
                // stops.
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingGetValue = false;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                // read viewModel.items
                LiveData viewModelItems;
                if (viewModel != null) {
                    // The item binder and the list are read together so the adapter always gets a
                    // matching pair.
                    viewModelItemBind = viewModel.getItemBind();
                    viewModelItems = viewModel.getItems();
                } else {
                    viewModelItems = null;
                    viewModelItemBind = null;
                }
                updateLiveDataRegistration(2, viewModelItems);
                viewModelItemsGetValue = viewModelItems != null ? (List) viewModelItems.getValue() : null;
            } else {
                viewModelItemsGetValue = null;
                viewModelItemBind = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                // read viewModel.internetConnectionManager
                LiveData viewModelInternetConnectionManager;
                if (viewModel != null) {
                    viewModelInternetConnectionManager = viewModel.getInternetConnectionManager();
                } else {
                    viewModelInternetConnectionManager = null;
                }
                updateLiveDataRegistration(1, viewModelInternetConnectionManager);
                NetworkState viewModelInternetConnectionManagerGetValue;
                if (viewModelInternetConnectionManager != null) {
                    viewModelInternetConnectionManagerGetValue = (NetworkState) viewModelInternetConnectionManager.getValue();
                } else {
                    viewModelInternetConnectionManagerGetValue = null;
                }
                // A null network state counts as not connected. For example, before the first
                // value arrives, the no-internet view is shown. It is hidden only when
                // getConnected returns true.
                viewModelInternetConnectionManagerNotConnected = !(viewModelInternetConnectionManagerGetValue != null ? viewModelInternetConnectionManagerGetValue.getConnected() : false);
            } else {
                viewModelInternetConnectionManagerNotConnected = false;
            }
        } else {
            viewModelInternetConnectionManagerNotConnected = false;
            viewModelItemsGetValue = null;
            viewModelEmbeddedNot = false;
            viewModelLoadingGetValue = false;
            viewModelItemBind = null;
            viewModelOnRefreshListener = null;
        }
        // batch finished

        if ((dirtyFlags & 0x18L) != 0L) {
            // The toolbar is shown only when the view model is not embedded. A null view model
            // counts as not embedded, so the toolbar shows.
            this.swipeRefreshLayout.setOnRefreshListener(viewModelOnRefreshListener);
            GenericAdaptersKt.setVisible(this.toolbar, viewModelEmbeddedNot);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Example: a loading change sets bit 0x1, and 0x19 & 0x1 is non-zero, so only this
            // call and the loading read run that pass.
            this.swipeRefreshLayout.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            GenericAdaptersKt.setVisible(this.noInternetView, viewModelInternetConnectionManagerNotConnected);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // toItemBinding wraps the view model's OnItemBind into the ItemBinding the adapter
            // expects.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBind), viewModelItemsGetValue, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Set by executeBindings before the listener is attached. It stays on the last view model
         * it was given.
         */
        public ServiceStatusViewModel value;

        @Override
        public final void onRefresh() {
            // A pull-to-refresh gesture triggers a full reload on the view model.
            this.value.loadAll();
        }
    }
}
