/*
 * Binds the announcement-group picker to its view model. An empty-state LiveData drives a view
 * group, the loading LiveData drives the progress bar, the items LiveData fills the recycler view,
 * and search text is forwarded to the view model. LiveData changes and setVariable set bits in
 * mDirtyFlags and request a rebind; executeBindings clears them under the lock and updates only
 * the views whose bits are set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementGroupsViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentSelectAnnouncementGroupsBindingImpl extends FragmentSelectAnnouncementGroupsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * One listener instance kept across passes; each pass only repoints it at the current view
     * model.
     */
    public OnQueryTextChangeImpl mOnQueryTextChangeImpl;
    /**
     * Bits: 0x1 empty state, 0x2 loading, 0x4 items, 0x8 view model, 0x10 full invalidation. The
     * starting value is replaced by 0x10 in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final Group mboundView2;

    static {
        // Three view IDs mapped to slots 5 to 7 so mapBindings also collects these views; no field
        // keeps them.
        sViewsWithIds.put(2131362301, 5);
        sViewsWithIds.put(2131362303, 6);
        sViewsWithIds.put(2131362302, 7);
    }

    public FragmentSelectAnnouncementGroupsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root, 1 search view, 2 group, 3 recycler view, 4 progress bar, 5 to 7
        // from the ID map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSelectAnnouncementGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SearchView) bindings[1], (ProgressBar) bindings[4], (RecyclerView) bindings[3]);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
            // 0x10 alone matches every mask in executeBindings (0x1f, 0x19, 0x1c, 0x1a, 0x18), so
            // every view is refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateLiveDataRegistration: 0 empty state, 1 loading, 2 items; other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectAll((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelGroupsList((CombinedLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectAll(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags = mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupsList(CombinedLiveData liveData, int fieldId) {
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
        // Only id 9, the view model, is accepted; other ids return false.
        if (9 == variableId) {
            mViewModel = (SelectAnnouncementGroupsViewModel) variable;
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectAnnouncementGroupsViewModel viewModel = mViewModel;
        List viewModelGroups;
        OnQueryTextChangeImpl viewModelOnQueryTextChange;
        boolean viewModelLoading;
        boolean viewModelSelectAll;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding;
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers empty state, view model and invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelSelectAllLiveData;
                if (viewModel != null) {
                    viewModelSelectAllLiveData = viewModel.getEmptyState();
                } else {
                    viewModelSelectAllLiveData = null;
                }
                updateLiveDataRegistration(0, viewModelSelectAllLiveData);
                // The empty state sets the group's visibility; a missing LiveData or null value
                // hides it.
                viewModelSelectAll = ViewDataBinding.safeUnbox(viewModelSelectAllLiveData != null ? (Boolean) viewModelSelectAllLiveData.getValue() : null);
            } else {
                viewModelSelectAll = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelGroupsList;
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelGroupsList = viewModel.getItems();
                } else {
                    viewModelItemBinding = null;
                    viewModelGroupsList = null;
                }
                // Observed at slot 2, which onFieldChange casts to CombinedLiveData.
                updateLiveDataRegistration(2, viewModelGroupsList);
                if (viewModelGroupsList != null) {
                    viewModelGroups = (List) viewModelGroupsList.getValue();
                } else {
                    viewModelGroups = null;
                }
            } else {
                viewModelItemBinding = null;
                viewModelGroups = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelLoadingLiveData;
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.getLoadingState();
                } else {
                    viewModelLoadingLiveData = null;
                }
                updateLiveDataRegistration(1, viewModelLoadingLiveData);
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? (Boolean) viewModelLoadingLiveData.getValue() : null);
            } else {
                viewModelLoading = false;
            }
            // The search listener is rebuilt only when the view model or invalidation bit is set,
            // and only for a non-null view model.
            if (((dirtyFlags & 0x18L) != 0) && viewModel != null) {
                // the query listener is only bound from API 11 on; one instance is reused
                if (ViewDataBinding.getBuildSdkInt() < 11) {
                    viewModelOnQueryTextChange = null;
                } else {
                    viewModelOnQueryTextChange = mOnQueryTextChangeImpl;
                    if (viewModelOnQueryTextChange == null) {
                        viewModelOnQueryTextChange = new OnQueryTextChangeImpl();
                        mOnQueryTextChangeImpl = viewModelOnQueryTextChange;
                    }
                    // Repointing value makes the one listener forward queries to whichever view
                    // model is current.
                    viewModelOnQueryTextChange.value = viewModel;
                }
            } else {
                // With no view model the listener is null, so the search view is given none.
                viewModelOnQueryTextChange = null;
            }
        } else {
            viewModelLoading = false;
            viewModelItemBinding = null;
            viewModelSelectAll = false;
            viewModelOnQueryTextChange = null;
            viewModelGroups = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, viewModelOnQueryTextChange);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            GenericAdaptersKt.setVisible(this.mboundView2, viewModelSelectAll);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            GenericAdaptersKt.setVisible(this.progressBar, viewModelLoading);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // toItemBinding wraps the view model's OnItemBind into the ItemBinding setAdapter
            // takes; no adapter of its own is passed.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelGroups, null, null, null, null);
        }
    }

    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
        public SelectAnnouncementGroupsViewModel value;

        @Override
        public final boolean onQueryTextChange(String query) {
            // value is set by executeBindings before the listener is attached, so it points at the
            // current view model.
            value.onQueryTextChange(query);
            // Returning false leaves the SearchView's default handling, such as showing
            // suggestions, in place.
            return false;
        }
    }
}
