/*
 * Binds a ChildDetailViewModel to a screen made of an avatar, a name, a progress bar, a
 * no-internet view and an item list. Four LiveData sources each own a bit of mDirtyFlags (0x1 to
 * 0x8), a new view model sets 0x10 and a full invalidation sets 0x20. Change callbacks and
 * setVariable only record bits and request a rebind; executeBindings later consumes the bits,
 * re-reads just the flagged sources, re-registers their observers and updates only the affected
 * views. The flags are read and written under the instance lock so no change is dropped between
 * passes.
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
 * Concrete binding over FragmentChildDetailBinding; the base constructor takes the avatar, name,
 * no-internet and list views, which this class then reaches as fields.
 */
public class FragmentChildDetailBindingLandImpl extends FragmentChildDetailBinding {

    /**
     * Maps view ids to binding slots for views found by id; the divider is assigned slot 6 of the
     * array mapBindings returns.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 6);
    }

    /**
     * Stale-input bits: 0x1 items, 0x2 loading, 0x4 network state, 0x8 child info, 0x10 view
     * model, 0x20 everything. The all-ones start value is replaced with 0x20 by the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Owned by this class rather than the base; shown or hidden from the loading LiveData.
     */
    public final ProgressBar progressBar;

    public FragmentChildDetailBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the seven-slot view array (0 to 6) from the root before delegating to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentChildDetailBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 1 to 4 in the order avatar, name, no-internet view, list;
        // the casts rely on that slot order.
        super(bindingComponent, root, (SquircleImageView) bindings[1], (TextView) bindings[2],
                (NoInternetView) bindings[3], (RecyclerView) bindings[4]);
        // Removes the tag mapBindings used to find each view, so no binding marker stays on the
        // views.
        avatarView.setTag(null);

        nameView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);

        this.noInternetView.setTag(null);

        this.recyclerView.setTag(null);

        // Records this binding on the root view so it can be retrieved from it later.
        setRootTag(root);
        // Queues the first pass with all views marked stale.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting just 0x20 covers every view, since each mask tested in executeBindings
            // includes that bit.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists as long as any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot used in updateLiveDataRegistration: 0 items, 1 loading, 2
        // network state, 3 child info. true marks the binding stale; any other slot returns false.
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
        // Flags only the list, so the next pass touches nothing but the adapter.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        // Bit 0x2 limits the next pass to the progress bar.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInternetConnectionManager(InternetConnectionManager ViewModelInternetConnectionManager, int fieldId) {
        // Bit 0x4 limits the next pass to the no-internet view.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildInfo(MutableLiveData ViewModelChildInfo, int fieldId) {
        // Bit 0x8 makes the next pass update both avatar and name.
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
        // The copy-and-reset happens under the lock, so a change recorded after it survives as new
        // bits and causes another pass.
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
        // Every group mask is its source bit plus 0x10 and 0x20; for child info that is 0x38 =
        // 0x20 | 0x10 | 0x8. Example: a network change yields 0x4, so only the 0x34 block runs and
        // only the no-internet view changes.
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
                // Re-targets observer slot 0 at the current items LiveData, or clears it for a
                // null view model, so later list changes come back through onFieldChange case 0.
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
                // A null loading value unboxes to false, keeping the progress bar hidden.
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
                // A missing view model, LiveData or value leaves networkState null, which is
                // treated as offline, so the no-internet view is shown unless getConnected is
                // true.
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
                // Without a child all three strings stay null, and avatar and name are still bound
                // with those nulls.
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
            // Used only when no bit is set; every update step below is then masked out, so none of
            // these defaults reaches a view.
            viewModelChildInfoCompactName = null;
            viewModelItemsValue = null;
            viewModelLoadingValue = false;
            noInternetVisible = false;
            viewModelChildInfoProfilePictureUrl = null;
            viewModelChildInfoFullName = null;
            viewModelItemBinding = null;
        }
        // Both views read from the same ChildFullInfo, hence one shared bit; the avatar loader
        // gets the picture URL plus the compact name.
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
            // Recreates the list adapter from the item binding and the current items when items,
            // the view model or a full refresh is flagged; the remaining adapter options are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItemsValue, null, null, null, null);
        }
    }

    // Variable id 9 is the view model.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids are refused with false and set no flags.
        if (9 == variableId) {
            this.mViewModel = (ChildDetailViewModel) variable;
            synchronized (this) {
                // Since 0x10 appears in all group masks, swapping the view model refreshes every
                // view and moves all four observers on the next pass.
                mDirtyFlags |= 0x10L;
            }
            // Notifies this binding's property listeners about variable 9 before requesting the
            // pass.
            notifyPropertyChanged(9);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
