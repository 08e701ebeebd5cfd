/*
 * Keeps the notifications screen's views in step with its view model. A progress bar follows the
 * loading flag, a no-internet view follows the connection state, and an empty-text label shows
 * only once loading is over and the list is null or empty. The recycler view gets the list, item
 * binding and adapter. Observed LiveData changes and setVariable only set bits in mDirtyFlags and
 * ask for a rebind; executeBindings then takes and clears those bits under the lock and reads and
 * applies only the values whose bits are set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager;
import com.torrinex.mykindergartenemployee.network.util.NetworkState;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.more.notifications.NotificationsViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {
    /**
     * Bits: 0x1 loading LiveData changed, 0x2 connection state changed, 0x4 list changed, 0x8 view
     * model replaced, 0x10 full invalidation; 0x20 and 0x40 are only added to a local copy inside
     * executeBindings. The starting value of every bit set is replaced by 0x10 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    /**
     * Held here because the base class keeps no field for this progress bar from slot 4.
     */
    public final ProgressBar mboundView4;
    public FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the five bound views into an array by slot: 0 root layout, 1 no-internet view,
        // 2 empty text, 3 recycler view, 4 progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (TextView) bindings[2], (RecyclerView) bindings[3], (NoInternetView) bindings[1], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        // Clearing the tags removes the binding markers from views that are now held in fields.
        this.noInternetView.setTag(null);
        this.emptyText.setTag(null);
        this.recyclerView.setTag(null);
        // Links this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass applies every view, including the
        // divider decoration that only this bit triggers.
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing: 0x10 alone matches every mask tested in executeBindings
            // (0x1f, 0x1d, 0x1c, 0x1a, 0x19, 0x10), so every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 loading, 1 connection
        // state, 2 list. Any other slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelInternetConnectionManager((InternetConnectionManager) object, fieldId);
            case 2 :
                return onChangeViewModelNotificationsList((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData liveData, int fieldId) {
        // fieldId 0 means the whole value changed; any other id returns false and leaves the flags
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInternetConnectionManager(InternetConnectionManager manager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotificationsList(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9, the view model, is accepted; any other id returns false so the
        // caller knows nothing was bound.
        if (9 == variableId) {
            viewModel = (NotificationsViewModel) variable;
            synchronized(this) {
                // Bit 0x8 makes the next pass re-read every LiveData from the new view model and
                // move the observers onto them.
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationsViewModel viewModel = this.viewModel;
        boolean viewModelLoading;
        boolean viewModelNotLoading;
        ItemBinding viewModelItemBinding;
        LiveData viewModelNotificationsList;
        BindingRecyclerViewAdapter viewModelAdapter;
        boolean noInternetVisible;
        List notifications;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d covers loading, list, view model and invalidation; the list bit is included
            // because the empty text depends on both loading and the list.
            long loadingFlags = dirtyFlags & 0x1dL;
            if (loadingFlags != 0) {
                LiveData viewModelLoadingLiveData;
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.getLoadingState();
                } else {
                    viewModelLoadingLiveData = null;
                }
                // Moves observer slot 0 onto the current loading LiveData, or drops it when there
                // is none, so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelLoadingLiveData);
                // safeUnbox turns a missing LiveData or a null value into false, which hides the
                // progress bar and counts as not loading.
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? (Boolean) viewModelLoadingLiveData.getValue() : null);
                viewModelNotLoading = !viewModelLoading;
                if (loadingFlags != 0) {
                    // 0x40 asks for the list state to be read below
                    if (viewModelNotLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                viewModelLoading = false;
                viewModelNotLoading = false;
            }
            // 0x1c covers list, view model and invalidation, the inputs of the recycler view's
            // adapter.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelNotificationsList = viewModel.getSettings();
                    viewModelAdapter = viewModel.getAdapter();
                } else {
                    viewModelItemBinding = null;
                    viewModelNotificationsList = null;
                    viewModelAdapter = null;
                }
                // Observed at slot 2, the slot that onFieldChange maps to the list bit 0x4.
                updateLiveDataRegistration(2, viewModelNotificationsList);
                if (viewModelNotificationsList != null) {
                    notifications = (List) viewModelNotificationsList.getValue();
                } else {
                    notifications = null;
                }
            } else {
                viewModelItemBinding = null;
                viewModelNotificationsList = null;
                viewModelAdapter = null;
                notifications = null;
            }
            // 0x1a covers connection state, view model and invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelInternetConnectionManager;
                if (viewModel != null) {
                    viewModelInternetConnectionManager = viewModel.getInternetConnectionManager();
                } else {
                    viewModelInternetConnectionManager = null;
                }
                updateLiveDataRegistration(1, viewModelInternetConnectionManager);
                NetworkState networkState;
                if (viewModelInternetConnectionManager != null) {
                    networkState = (NetworkState) viewModelInternetConnectionManager.getValue();
                } else {
                    networkState = null;
                }
                // The no-internet view shows unless getConnected is true; a missing manager or
                // null state counts as disconnected. Example: a state with connected false gives
                // noInternetVisible true.
                noInternetVisible = !(networkState != null ? networkState.getConnected() : false);
            } else {
                noInternetVisible = false;
            }
        } else {
            viewModelItemBinding = null;
            noInternetVisible = false;
            viewModelLoading = false;
            viewModelNotificationsList = null;
            viewModelAdapter = null;
            viewModelNotLoading = false;
            notifications = null;
        }
        boolean emptyTextVisible;
        // The list is read again here because a lone loading change skips the 0x1c block. Example:
        // dirty 0x1 with loading now false adds 0x40, notifications is still null at this point,
        // and only this block fetches the list to decide the empty text.
        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelNotificationsList = viewModel.getSettings();
            }
            updateLiveDataRegistration(2, viewModelNotificationsList);
            if (viewModelNotificationsList != null) {
                notifications = (List) viewModelNotificationsList.getValue();
            }
            // A null list counts as empty, so the label shows when there is no data at all.
            emptyTextVisible = (notifications != null ? notifications.isEmpty() : true);
        } else {
            emptyTextVisible = false;
        }
        long emptyTextFlags = dirtyFlags & 0x1dL;
        // Forces the label hidden while loading, or when none of its input bits changed.
        if (emptyTextFlags == 0 || !viewModelNotLoading) {
            emptyTextVisible = false;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // 0x19 leaves out the list bit, so a list change alone does not touch the progress
            // bar.
            GenericAdaptersKt.setVisible(this.mboundView4, viewModelLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            GenericAdaptersKt.setVisible(this.noInternetView, noInternetVisible);
        }
        if (emptyTextFlags != 0) {
            GenericAdaptersKt.setVisible(this.emptyText, emptyTextVisible);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on full invalidation, so replacing the view model does not add a second
            // divider.
            RecyclerViewAdaptersKt.addDividerDecoration(this.recyclerView, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Passes the view model's item binding, list and adapter; the remaining adapter
            // options are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, notifications, viewModelAdapter, null, null, null);
        }
    }
}
