/*
 * Binds the child consents list screen to a ChildConsentsViewModel. An empty-state flag toggles a
 * content layout, a loading flag drives the swipe-refresh spinner, a network state toggles the
 * no-internet banner, and the consents list fills the RecyclerView. Each observed LiveData has its
 * own dirty bit set in onFieldChange (1 empty, 2 loading, 4 connection, 8 list); setVariable adds
 * 0x10 and invalidateAll sets 0x20. executeBindings clears the bits under the lock and updates
 * each view only when its mask, which includes 0x30, overlaps them. Pulling to refresh runs
 * OnRefreshListenerImpl, which posts false to the empty state and calls the view model's
 * getConsents().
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
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.child.consent.ChildConsentsViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentChildConsentsBindingImpl extends FragmentChildConsentsBinding {
    /**
     * Created on first need and reused across rebinds; only its view model reference changes.
     */
    public OnRefreshListenerImpl refreshListener;
    /**
     * Replaced with 0x20 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentChildConsentsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The id table passed is null, so mapBindings fills the five slots without any id lookup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private FragmentChildConsentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (NoInternetView) bindings[1], (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        contentLayout = (LinearLayout) bindings[2];
        contentLayout.setTag(null);
        swipeRefresh = (SwipeRefreshLayout) bindings[3];
        swipeRefresh.setTag(null);
        noInternetView.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    MutableLiveData liveData = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                InternetConnectionManager manager = (InternetConnectionManager) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 9 is handled; bit 0x10 reaches every mask because each of them includes 0x30.
        if (9 == variableId) {
            mViewModel = (ChildConsentsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits set after this copy stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChildConsentsViewModel viewModel = mViewModel;
        boolean loading;
        ScreenBindingHandler adapter;
        List consents;
        OnRefreshListenerImpl refreshListenerImpl;
        boolean disconnected;
        boolean empty;
        // Example: when only the network state emits, dirtyFlags is 4, so only the 0x34 branch
        // rereads its value and rebinds the banner, while the empty, loading and list views keep
        // their last values.
        if ((0x3fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData emptyState;
                if (viewModel != null) {
                    emptyState = viewModel.getEmptyState();
                } else {
                    emptyState = null;
                }
                updateLiveDataRegistration(0, emptyState);
                // A null or unset Boolean unboxes to false.
                empty = ViewDataBinding.safeUnbox(emptyState != null ? (Boolean) emptyState.getValue() : null);
            } else {
                empty = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(1, loadingState);
                loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData consentsList;
                if (viewModel != null) {
                    adapter = viewModel.getAdapter();
                    consentsList = viewModel.getConsentsList();
                } else {
                    consentsList = null;
                    adapter = null;
                }
                // Registers local field 3 on the list LiveData so a new list sets bit 8; the
                // ScreenBindingHandler from the view model serves as the item binding.
                updateLiveDataRegistration(3, consentsList);
                consents = consentsList != null ? (List) consentsList.getValue() : null;
            } else {
                consents = null;
                adapter = null;
            }
            // The refresh listener is reused and only rebound to the current view model
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                refreshListenerImpl = refreshListener;
                if (refreshListenerImpl == null) {
                    refreshListenerImpl = new OnRefreshListenerImpl();
                    refreshListener = refreshListenerImpl;
                }
                refreshListenerImpl.value = viewModel;
            } else {
                // With no view model the listener is null, and binding null to swipeRefresh
                // replaces any earlier listener.
                refreshListenerImpl = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData connectionManager;
                if (viewModel != null) {
                    connectionManager = viewModel.getConnectionManager();
                } else {
                    connectionManager = null;
                }
                updateLiveDataRegistration(2, connectionManager);
                NetworkState state;
                if (connectionManager != null) {
                    state = (NetworkState) connectionManager.getValue();
                } else {
                    state = null;
                }
                // disconnected is true unless a NetworkState is present and reports connected, so
                // a null manager or a missing value passes true to the banner's setVisible.
                disconnected = !(state != null ? state.getConnected() : false);
            } else {
                disconnected = false;
            }
        } else {
            disconnected = false;
            empty = false;
            consents = null;
            refreshListenerImpl = null;
            loading = false;
            adapter = null;
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // contentLayout follows the empty flag, not the size of the consents list.
            GenericAdaptersKt.setVisible(contentLayout, empty);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            swipeRefresh.setOnRefreshListener(refreshListenerImpl);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            swipeRefresh.setRefreshing(loading);
        }
        if ((0x34L & dirtyFlags) != 0L) {
            GenericAdaptersKt.setVisible(noInternetView, disconnected);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // The consents list is set with a null differ config.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, BindingCollectionAdapters.toItemBinding(adapter), consents, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone triggers every branch because each mask contains it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    /**
     * Holds the view model to refresh. executeBindings installs this listener on swipeRefresh only
     * after setting value to a non-null view model, which onRefresh relies on because it
     * dereferences value without a check.
     */
    public static class OnRefreshListenerImpl implements SwipeRefreshLayout.OnRefreshListener {
        public ChildConsentsViewModel value;

        @Override
        public final void onRefresh() {
            ChildConsentsViewModel viewModel = this.value;
            // The false is posted before getConsents() is called, so contentLayout is rebound with
            // false once the post is delivered.
            viewModel.getEmptyState().postValue(Boolean.FALSE);
            viewModel.getConsents();
        }
    }
}
