/*
 * Binds the consents screen to a ConsentsViewModel: an empty-state layout, a swipe-to-refresh
 * container, a no-internet view and a recycler list. setVariable stores the view model, and
 * onFieldChange records changes from the observed LiveData. Both do this by setting bits in
 * mDirtyFlags. executeBindings then takes and clears those bits under the object lock and updates
 * only the views whose bits are set. The flag mapping at the end of the class names each bit; bit
 * 0x20 stands for everything and is the value invalidateAll writes.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;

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
import com.torrinex.mykindergartenemployee.ui.more.consents.ConsentsViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentConsentsBindingImpl extends FragmentConsentsBinding {
    /**
     * Single refresh listener kept across rebinds; each view-model rebind only repoints its value
     * at the current model instead of allocating another one.
     */
    public OnRefreshListenerImpl mViewModelOnRefreshInvalidateConsentsAndroidArch;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 alone.
     * Every mask in executeBindings includes 0x20, so the first pass binds all views.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView2;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentConsentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up five bound views under root, indices 0 to 4, with no include layouts and no
        // extra views resolved by id only.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentConsentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes the superclass's no-internet view and index 4 its recycler list; the
        // root layout at index 0 only has its tag cleared.
        super(bindingComponent, root, (NoInternetView) bindings[1], (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.swipeRefresh.setTag(null);
        this.noInternet.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Maps an observer slot, as registered through updateLiveDataRegistration in executeBindings,
     * to its dirty bit: slot 0 is isEmpty, 1 the loading state, 2 the connection manager and 3 the
     * consents list. Unknown slots return false. A known slot sets its bit and returns true only
     * when fieldId is 0.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                MutableLiveData viewModelIsEmpty = (MutableLiveData) object;
                flag = 0x1L;
                break;
            case 1:
                MutableLiveData viewModelIsLoading = (MutableLiveData) object;
                flag = 0x2L;
                break;
            case 2:
                InternetConnectionManager viewModelInternetConnectionManager = (InternetConnectionManager) object;
                flag = 0x4L;
                break;
            case 3:
                MutableLiveData viewModelConsents = (MutableLiveData) object;
                flag = 0x8L;
                break;
            default:
                return false;
        }
        boolean changed = false;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= flag;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Accepts only variable id 9, which holds the ConsentsViewModel. Setting bit 0x10 makes every
     * block in executeBindings re-read and re-register its LiveData from the new model. Any other
     * id changes nothing and returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.viewModel = (ConsentsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Snapshots and clears the dirty bits inside one lock, so a change reported during this pass
     * sets fresh bits for the next pass instead of being lost. Each block tests its own bit
     * together with 0x10 and 0x20. For example, if only the loading state changed, dirtyFlags is
     * 0x2: 0x2 & 0x31 is 0, so isEmpty is skipped, but 0x2 & 0x32 is not, so only setRefreshing
     * runs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConsentsViewModel viewModel = this.viewModel;
        boolean viewModelIsLoadingGetValue;
        ItemBinding viewModelItemBinding;
        List viewModelConsentsGetValue;
        OnRefreshListenerImpl viewModelOnRefreshInvalidateConsents;
        boolean noInternetVisible;
        boolean viewModelIsEmptyGetValue;

        // 0x3f spans all six bits. The defaults in the else branch never reach a view, because
        // every setter at the end is gated by a mask lying inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData viewModelIsEmpty;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                } else {
                    viewModelIsEmpty = null;
                }
                // Moves observer slot 0 onto whatever isEmpty LiveData the current model returns,
                // so later changes of it arrive in onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelIsEmpty);
                // A missing model, a null LiveData or a null Boolean value all unbox to false
                // here.
                viewModelIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.getValue() : null);
            } else {
                viewModelIsEmptyGetValue = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getLoadingState();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(1, viewModelIsLoading);
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingGetValue = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData viewModelConsents;
                if (viewModel != null) {
                    // read viewModel.itemBinding and viewModel.consents
                    viewModelItemBinding = viewModel.getItemBinding();
                    // The item binding shares bit 0x8 with the consents list, so every list change
                    // also hands the item binding to the adapter again.
                    viewModelConsents = viewModel.getConsents();
                } else {
                    viewModelConsents = null;
                    viewModelItemBinding = null;
                }
                updateLiveDataRegistration(3, viewModelConsents);
                viewModelConsentsGetValue = viewModelConsents != null ? (List) viewModelConsents.getValue() : null;
            } else {
                viewModelConsentsGetValue = null;
                viewModelItemBinding = null;
            }
            // With a null view model the listener stays null, and the setOnRefreshListener call at
            // the end then clears any listener bound earlier.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                viewModelOnRefreshInvalidateConsents = mViewModelOnRefreshInvalidateConsentsAndroidArch;
                if (viewModelOnRefreshInvalidateConsents == null) {
                    viewModelOnRefreshInvalidateConsents = new OnRefreshListenerImpl();
                    mViewModelOnRefreshInvalidateConsentsAndroidArch = viewModelOnRefreshInvalidateConsents;
                }
                viewModelOnRefreshInvalidateConsents.value = viewModel;
            } else {
                viewModelOnRefreshInvalidateConsents = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData viewModelInternetConnectionManager;
                if (viewModel != null) {
                    // read viewModel.internetConnectionManager
                    viewModelInternetConnectionManager = viewModel.getInternetConnectionManager();
                } else {
                    viewModelInternetConnectionManager = null;
                }
                updateLiveDataRegistration(2, viewModelInternetConnectionManager);
                NetworkState viewModelInternetConnectionManagerGetValue;
                // A missing manager or a null NetworkState counts as not connected, so
                // noInternetVisible becomes true; for example, setting a null view model shows the
                // no-internet view.
                if (viewModelInternetConnectionManager != null) {
                    viewModelInternetConnectionManagerGetValue = (NetworkState) viewModelInternetConnectionManager.getValue();
                } else {
                    viewModelInternetConnectionManagerGetValue = null;
                }
                // the no-internet view shows while there is no connection
                noInternetVisible = !(viewModelInternetConnectionManagerGetValue != null ? viewModelInternetConnectionManagerGetValue.getConnected() : false);
            } else {
                noInternetVisible = false;
            }
        } else {
            noInternetVisible = false;
            viewModelIsEmptyGetValue = false;
            viewModelConsentsGetValue = null;
            viewModelOnRefreshInvalidateConsents = null;
            viewModelIsLoadingGetValue = false;
            viewModelItemBinding = null;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            GenericAdaptersKt.setVisible(this.mboundView2, viewModelIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            this.swipeRefresh.setOnRefreshListener(viewModelOnRefreshInvalidateConsents);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.swipeRefresh.setRefreshing(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            GenericAdaptersKt.setVisible(this.noInternet, noInternetVisible);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Runs whenever the consents list, the view model or everything changes; the four
            // trailing nulls leave the adapter call's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelConsentsGetValue, null, null, null, null);
        }
    }

    /**
     * Reports pending work while any bit of mDirtyFlags remains set; executeBindings clears them
     * all in one step.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites rather than ORs, since 0x20 alone already matches every mask in executeBindings;
     * requestRebind then schedules that full pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * Points at the view model bound last; executeBindings sets it before the listener is
         * handed to the SwipeRefreshLayout.
         */
        public ConsentsViewModel value;

        /**
         * On pull-to-refresh, first posts false to isEmpty, which reaches the binding
         * asynchronously as a slot 0 change, and then asks the view model to load its consents
         * again.
         */
        @Override
        public final void onRefresh() {
            ConsentsViewModel viewModel = this.value;
            viewModel.isEmpty().postValue(Boolean.FALSE);
            viewModel.loadConsents();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isEmpty
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.internetConnectionManager
        flag 3 (0x8L): viewModel.consents
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
    flag mapping end*/
}
