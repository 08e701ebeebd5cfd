/*
 * Keeps a child detail screen in step with a ChildDetailViewModel by binding its avatar, name,
 * progress bar, no-internet view and item list. Each of the four LiveData sources owns one bit of
 * mDirtyFlags, the view model owns 0x10 and a full invalidation owns 0x20. Observers and
 * setVariable only set bits and ask for a rebind. executeBindings then takes and clears the bits,
 * re-reads only the flagged sources, moves their observers and pushes the new values into the
 * views that depend on them. All flag access holds the instance lock, so a change arriving
 * mid-pass is kept for the next pass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.model.domain.ChildFullInfo;
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager;
import com.torrinex.mykindergartenemployee.network.util.NetworkState;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailViewModel;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Concrete binding over FragmentChildDetailBinding, whose constructor receives the avatar, name,
 * no-internet and list views and exposes them as fields used below.
 */
public class FragmentChildDetailBindingImpl extends FragmentChildDetailBinding {

    /**
     * Views listed here are located by id rather than by binding tag; the divider is placed in
     * slot 6 of the seven-slot array built in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
    }

    /**
     * Bit map of stale inputs: 0x1 items, 0x2 loading, 0x4 network state, 0x8 child info, 0x10
     * view model, 0x20 full refresh. The constructor's invalidateAll replaces the initial all-ones
     * value with 0x20.
     */
    public long mDirtyFlags = -1L;

    /**
     * Held here rather than in the base class; its visibility follows the loading LiveData.
     */
    public final ProgressBar progressBar;

    public FragmentChildDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the bound views of the layout into a seven-element array, slots 0 to 6, which
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentChildDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go to the base class as avatar, name, no-internet view and list, so each
        // cast must match the slot mapBindings assigned to that view.
        super(bindingComponent, root, (SquircleImageView) bindings[1], (TextView) bindings[2],
                (NoInternetView) bindings[3], (RecyclerView) bindings[4]);
        // Clears the tag that mapBindings used to locate each view, so the views carry no binding
        // marker afterwards.
        avatarView.setTag(null);

        nameView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);

        this.noInternetView.setTag(null);

        this.recyclerView.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with every view treated as stale.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every group mask in executeBindings contains it.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has views
            // to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 items, 1 loading, 2 network state, 3 child info. Returning true tells the base class
        // this binding is now stale; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((CombinedLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelInternetConnectionManager((InternetConnectionManager) object, fieldId);
            case 3 :
                return onChangeViewModelChildInfo((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of the whole observable.
    private boolean onChangeViewModelItems(CombinedLiveData ViewModelItems, int fieldId) {
        // Marks only the item list stale, so the next pass rebuilds the adapter and leaves the
        // other views alone.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        // Sets bit 0x2, which makes the next pass touch only the progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInternetConnectionManager(InternetConnectionManager ViewModelInternetConnectionManager, int fieldId) {
        // Bit 0x4 drives only the no-internet view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildInfo(MutableLiveData ViewModelChildInfo, int fieldId) {
        // Bit 0x8 refreshes the avatar and the name together.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that lands after this point
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChildDetailViewModel viewModel = mViewModel;
        List viewModelItemsValue;
        String viewModelChildInfoCompactName;
        boolean noInternetVisible;
        boolean viewModelLoadingValue;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding;
        String viewModelChildInfoFullName;
        String viewModelChildInfoProfilePictureUrl;
        // Each group test combines its source bit with the view-model bit 0x10 and the
        // full-refresh bit 0x20, e.g. 0x31 = 0x20 | 0x10 | 0x1 for items. Example: a loading
        // change gives dirtyFlags 0x2, so only the 0x32 block runs and only the progress bar is
        // updated.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelItems;
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                    viewModelItemBinding = viewModel.getItemBinding();
                } else {
                    viewModelItems = null;
                    viewModelItemBinding = null;
                }
                // Points observer slot 0 at the current items LiveData, or clears it when there is
                // no view model, so later item changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelItems);
                viewModelItemsValue = viewModelItems != null ? (List) viewModelItems.getValue() : null;
            } else {
                viewModelItemsValue = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoadingState();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox turns a missing value into false, so the progress bar stays hidden
                // until loading is set to true.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelInternetConnectionManager;
                if (viewModel != null) {
                    viewModelInternetConnectionManager = viewModel.getInternetConnectionManager();
                } else {
                    viewModelInternetConnectionManager = null;
                }
                updateLiveDataRegistration(2, viewModelInternetConnectionManager);
                NetworkState networkState;
                if (viewModelInternetConnectionManager != null) {
                    networkState = (NetworkState) viewModelInternetConnectionManager.getValue();
                } else {
                    networkState = null;
                }
                // No view model, no LiveData or no value all give a null state, which counts as
                // disconnected: the no-internet view shows unless getConnected returns true.
                noInternetVisible = !(networkState != null ? networkState.getConnected() : false);
            } else {
                noInternetVisible = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelChildInfo;
                if (viewModel != null) {
                    viewModelChildInfo = viewModel.getChildFullInfo();
                } else {
                    viewModelChildInfo = null;
                }
                updateLiveDataRegistration(3, viewModelChildInfo);
                ChildFullInfo childInfo;
                if (viewModelChildInfo != null) {
                    childInfo = (ChildFullInfo) viewModelChildInfo.getValue();
                } else {
                    childInfo = null;
                }
                // A null child leaves all three strings null, and the views below are still bound
                // with those nulls rather than skipped.
                if (childInfo != null) {
                    viewModelChildInfoProfilePictureUrl = childInfo.getProfilePictureUrl();
                    viewModelChildInfoFullName = childInfo.getFullName();
                    viewModelChildInfoCompactName = childInfo.getCompactName();
                } else {
                    viewModelChildInfoCompactName = null;
                    viewModelChildInfoProfilePictureUrl = null;
                    viewModelChildInfoFullName = null;
                }
            } else {
                viewModelChildInfoCompactName = null;
                viewModelChildInfoProfilePictureUrl = null;
                viewModelChildInfoFullName = null;
            }
        } else {
            // Reached only when no bit is set; every apply step below is masked out then, so these
            // defaults never reach a view.
            viewModelChildInfoCompactName = null;
            viewModelItemsValue = null;
            viewModelLoadingValue = false;
            noInternetVisible = false;
            viewModelChildInfoProfilePictureUrl = null;
            viewModelChildInfoFullName = null;
            viewModelItemBinding = null;
        }
        // Avatar and name share bit 0x8 because both come from one ChildFullInfo read; the compact
        // name is handed to the avatar loader together with the picture URL.
        if ((dirtyFlags & 0x38L) != 0) {
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatarView, viewModelChildInfoProfilePictureUrl, viewModelChildInfoCompactName);
            TextViewBindingAdapter.setText(this.nameView, viewModelChildInfoFullName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            GenericAdaptersKt.setVisible(this.progressBar, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            GenericAdaptersKt.setVisible(this.noInternetView, noInternetVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Rebuilds the list adapter from the item binding and the current list whenever items,
            // the view model or a full refresh is flagged; the other adapter options are passed as
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItemsValue, null, null, null, null);
        }
    }

    // Variable id 9 is the view model.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the flags untouched.
        if (9 == variableId) {
            this.mViewModel = (ChildDetailViewModel) variable;
            synchronized (this) {
                // Bit 0x10 is in every group mask, so a new view model refreshes all views and
                // re-registers all four observers on the next pass.
                mDirtyFlags |= 0x10L;
            }
            // Tells property listeners of this binding that variable 9 changed, then schedules the
            // binding pass.
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
