/*
 * Binds the contact-persons screen to a ContactPersonsViewModel: title and subtitle text, a group
 * shown when there are no contacts, a swipe-to-refresh container, the contact list and a
 * no-internet view. setVariable and the four observed LiveData slots set bits in mDirtyFlags.
 * executeBindings clears those bits under the lock and updates only the views they cover. The
 * guardian value that picks the title and subtitle is read by a plain getter, not observed. So
 * those texts are recomputed only when the view model is set or everything is invalidated.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager;
import com.torrinex.mykindergartenemployee.network.util.NetworkState;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.child.contactpersons.ContactPersonsViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentContactPersonsBindingImpl extends FragmentContactPersonsBinding {
    /**
     * Lists views that have an id but no binding expression, so mapBindings still places them;
     * R.id.noContactsView lands at index 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public OnRefreshListenerImpl mViewModelOnRefreshInvalidateContactPersonsAndroidArch;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final Group mboundView4;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView mboundView6;

    static {
        sViewsWithIds.put(R.id.noContactsView, 7);
    }

    public FragmentContactPersonsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indices 0 to 7; index 7 is filled through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentContactPersonsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 is the title, 2 the subtitle and 1 the no-internet view, all stored by the
        // superclass; the image view at index 7 is held only in a local.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (NoInternetView) bindings[1]);
        ImageView noContactsView = (ImageView) bindings[7];
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[5];
        this.swipeRefresh.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.noInternetView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 0 is the contact list, 1 noContacts, 2 the loading state and 3 the connection manager.
     * A known slot sets its bit and returns true only for fieldId 0; unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        switch (localFieldId) {
            case 0:
                MutableLiveData viewModelContactPersons = (MutableLiveData) object;
                flag = 0x1L;
                break;
            case 1:
                MutableLiveData viewModelNoContacts = (MutableLiveData) object;
                flag = 0x2L;
                break;
            case 2:
                MutableLiveData viewModelIsLoading = (MutableLiveData) object;
                flag = 0x4L;
                break;
            case 3:
                InternetConnectionManager viewModelInternetConnectionManager = (InternetConnectionManager) object;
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
     * Only variable id 9 is accepted. It stores the view model, sets bit 0x10 so every block
     * re-reads its source, and requests a rebind; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.mViewModel = (ContactPersonsViewModel) variable;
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
     * Takes and clears the dirty bits under the lock, then recomputes only values whose own bit,
     * or 0x10 or 0x20, is set. For example, a noContacts change gives 0x2: only the 0x32 block
     * runs, and only the group's visibility is updated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ContactPersonsViewModel viewModel = mViewModel;
        OnRefreshListenerImpl viewModelOnRefreshInvalidateContactPersons;
        String titleTextValue;
        String subtitleTextValue;
        ItemBinding viewModelItemBinding;
        List viewModelContactPersonsGetValue;
        boolean viewModelIsLoadingGetValue;
        boolean noInternetVisible;
        boolean viewModelNoContactsGetValue;

        if ((dirtyFlags & 0x3fL) != 0L) {
            // Bits 0x10 and 0x20 mean the view model itself changed; this is the only time
            // guardian and the refresh listener are read.
            long viewModelDirtyFlags = dirtyFlags & 0x30L;
            if (viewModelDirtyFlags != 0L) {
                boolean viewModelGuardian;
                if (viewModel != null) {
                    // read viewModel.guardian
                    viewModelGuardian = viewModel.getGuardian();
                    viewModelOnRefreshInvalidateContactPersons = mViewModelOnRefreshInvalidateContactPersonsAndroidArch;
                    if (viewModelOnRefreshInvalidateContactPersons == null) {
                        viewModelOnRefreshInvalidateContactPersons = new OnRefreshListenerImpl();
                        mViewModelOnRefreshInvalidateContactPersonsAndroidArch = viewModelOnRefreshInvalidateContactPersons;
                    }
                    viewModelOnRefreshInvalidateContactPersons.value = viewModel;
                } else {
                    viewModelGuardian = false;
                    viewModelOnRefreshInvalidateContactPersons = null;
                }
                if (viewModelDirtyFlags != 0L) {
                    // Marks the chosen title pair in the local copy only. A guardian adds 640
                    // (0x280, bits 7 and 9); otherwise 320 (0x140, bits 6 and 8) is added,
                    // matching the flag mapping's guardian entries.
                    dirtyFlags |= viewModelGuardian ? 640L : 320L;
                }
                // With a null view model guardian falls back to false, so the non-guardian string
                // resources are used. Title and subtitle are picked by the same guardian test.
                titleTextValue = titleText.getResources().getString(viewModelGuardian ? 2132017623 : 2132017625);
                subtitleTextValue = subtitleText.getResources().getString(viewModelGuardian ? 2132017624 : 2132017626);
            } else {
                titleTextValue = null;
                subtitleTextValue = null;
                viewModelOnRefreshInvalidateContactPersons = null;
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData viewModelContactPersons;
                if (viewModel != null) {
                    // read viewModel.contactPersons and viewModel.itemBinding
                    viewModelContactPersons = viewModel.getContactPersons();
                    viewModelItemBinding = viewModel.getItemBinding();
                } else {
                    viewModelContactPersons = null;
                    viewModelItemBinding = null;
                }
                updateLiveDataRegistration(0, viewModelContactPersons);
                viewModelContactPersonsGetValue = viewModelContactPersons != null ? (List) viewModelContactPersons.getValue() : null;
            } else {
                viewModelContactPersonsGetValue = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData viewModelNoContacts;
                if (viewModel != null) {
                    // read viewModel.noContacts
                    viewModelNoContacts = viewModel.getNoContacts();
                } else {
                    viewModelNoContacts = null;
                }
                updateLiveDataRegistration(1, viewModelNoContacts);
                // A null LiveData or null value unboxes to false, keeping the no-contacts group's
                // visibility argument false.
                viewModelNoContactsGetValue = ViewDataBinding.safeUnbox(viewModelNoContacts != null ? (Boolean) viewModelNoContacts.getValue() : null);
            } else {
                viewModelNoContactsGetValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.getLoadingState();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingGetValue = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData viewModelInternetConnectionManager;
                if (viewModel != null) {
                    // read viewModel.internetConnectionManager
                    viewModelInternetConnectionManager = viewModel.getInternetConnectionManager();
                } else {
                    viewModelInternetConnectionManager = null;
                }
                updateLiveDataRegistration(3, viewModelInternetConnectionManager);
                NetworkState viewModelInternetConnectionManagerGetValue;
                // A missing manager or null NetworkState counts as disconnected, so
                // noInternetVisible becomes true; for example, this happens when a null view model
                // is set.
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
            titleTextValue = null;
            viewModelNoContactsGetValue = false;
            subtitleTextValue = null;
            viewModelOnRefreshInvalidateContactPersons = null;
            viewModelContactPersonsGetValue = null;
            viewModelItemBinding = null;
            viewModelIsLoadingGetValue = false;
        }
        // Title, subtitle and refresh listener are applied together because all three come only
        // from the view-model block; a null listener clears the one bound before.
        if ((dirtyFlags & 0x30L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextValue);
            this.swipeRefresh.setOnRefreshListener(viewModelOnRefreshInvalidateContactPersons);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            GenericAdaptersKt.setVisible(this.mboundView4, viewModelNoContactsGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.swipeRefresh.setRefreshing(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The list goes to mboundView6, the RecyclerView at index 6, whenever the contact list
            // or the view model changes.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, viewModelItemBinding, viewModelContactPersonsGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            GenericAdaptersKt.setVisible(this.noInternetView, noInternetVisible);
        }
    }

    /**
     * True while any bit of mDirtyFlags remains set; the guardian bits are added only to
     * executeBindings' local copy and never count here.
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
     * Overwrites with 0x20, which every mask in executeBindings contains, then schedules a rebind.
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
         * Repointed at the current view model on every pass that has bit 0x10 or 0x20 set and a
         * non-null model.
         */
        public ContactPersonsViewModel value;

        /**
         * A pull-to-refresh calls invalidateContactPersons; the spinner afterwards follows the
         * view model's loading LiveData through slot 2.
         */
        @Override
        public final void onRefresh() {
            value.invalidateContactPersons();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contactPersons
        flag 1 (0x2L): viewModel.noContacts
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.internetConnectionManager
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all
        flags 6-9 (0x40L-0x200L): title and subtitle chosen by viewModel.guardian
    flag mapping end*/
}
