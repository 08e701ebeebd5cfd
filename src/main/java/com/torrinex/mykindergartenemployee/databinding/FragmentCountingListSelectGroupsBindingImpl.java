/*
 * Keeps the group-selection screen in step with a CountingListSelectGroupsViewModel. It watches
 * two LiveData, loading state as local id 0 and the item list as id 1, while bit 0x4 marks a new
 * view model and 0x8 a full rebind. setVariable, invalidateAll and onFieldChange only set bits and
 * request a rebind. executeBindings takes the bits under the lock, reads what they cover, then
 * writes the progress bar, the list's visibility and adapter, and the search listener. Typed
 * queries travel from the SearchView through OnQueryTextChangeImpl to the view model.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectGroupsViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentCountingListSelectGroupsBindingImpl extends FragmentCountingListSelectGroupsBinding {

    // views
    public final ProgressBar mboundView3;
    /**
     * Kept across passes, so every rebind reuses one listener and only points its value at the
     * current view model.
     */
    public OnQueryTextChangeImpl mviewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange;

    public FragmentCountingListSelectGroupsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 root, 1 search view, 2 list and 3 progress bar. No extra id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentCountingListSelectGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SearchView) bindings[1], (RecyclerView) bindings[2]);
        this.groupSearch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which every read and apply mask includes, so the first pass
        // fills all views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only id 9 is accepted. 0x4 is in every mask, so a new view model re-reads both LiveData,
        // the item binding and the listener.
        if (9 == variableId) {
            this.mviewModel = (CountingListSelectGroupsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the observed LiveData itself changed
        switch (localFieldId) {
            // Id 0 is the loading LiveData and id 1 the items LiveData, as registered in
            // executeBindings. Only fieldId 0 sets the bit and returns true.
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps changes that arrive mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        CountingListSelectGroupsViewModel viewModel = mviewModel;
        // This starts as false because, unlike its negation, no else branch assigns it, and Java
        // requires it to be definitely assigned before the apply step reads it.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoadingState;
        ScreenBindingHandler viewModelItemBinding;
        List viewModelItemsGetValue;
        OnQueryTextChangeImpl viewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = 0x8 | 0x4 | 0x1.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelLoadingState = viewModel != null ? viewModel.getLoadingState() : null;

                updateLiveDataRegistration(0, viewModelLoadingState);

                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState = ViewDataBinding.safeUnbox(
                    viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
                // The list gets the opposite of the loading flag. Loading true gives the progress
                // bar true and the list false. A missing view model or value unboxes to false,
                // giving the progress bar false and the list true.
                androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoadingState = !(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState);
            } else {
                androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoadingState = false;
            }
            // itemBinding is read here but not observed. A new value reaches the list only when
            // items, the view model or a full rebind is dirty.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelItems1;
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.getItemBinding();
                    viewModelItems1 = viewModel.getItems();
                } else {
                    viewModelItems1 = null;
                    viewModelItemBinding = null;
                }

                updateLiveDataRegistration(1, viewModelItems1);

                viewModelItemsGetValue = (viewModelItems1) != null ? (List) viewModelItems1.getValue() : null;
            } else {
                viewModelItemsGetValue = null;
                viewModelItemBinding = null;
            }
            // The listener is only built when the view model is non-null and the build SDK is at
            // least 11. Otherwise null is passed to setOnQueryTextListener.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null && ViewDataBinding.getBuildSdkInt() >= 11) {
                // the query listener is reused and pointed at the current view model
                viewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange = mviewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange;
                if (viewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange == null) {
                    viewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange = new OnQueryTextChangeImpl();
                    mviewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange = viewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange;
                }
                viewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange.value = viewModel;
            } else {
                viewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange = null;
            }
        } else {
            androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoadingState = false;
            viewModelItemsGetValue = null;
            viewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange = null;
            viewModelItemBinding = null;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The first null is the submit handler, so only text changes are forwarded.
            SearchViewBindingAdapter.setOnQueryTextListener(this.groupSearch, null, viewModelOnQueryTextChangeAndroidxAppcompatWidgetSearchViewOnQueryTextChange);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            GenericAdaptersKt.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingState);
            // Example: loading emits true, onFieldChange(0, ..., 0) sets 0x1, only the 0xd blocks
            // run, and the progress bar gets true and the list false.
            GenericAdaptersKt.setVisible(this.recyclerView, androidxDatabindingViewDataBindingSafeUnboxNotViewModelLoadingState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The item binding is built from itemBinding, while the list contents come from
            // items.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItemsGetValue, null, null, null, null);
        }
    }

    /**
     * Forwards each query text change to the view model in value and returns false, which under
     * SearchView's listener contract leaves its default suggestion handling in place. value is set
     * before the listener is attached, and a listener is attached only for a non-null view model.
     */
    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
        public CountingListSelectGroupsViewModel value;

        @Override
        public final boolean onQueryTextChange(String query) {
            this.value.onQueryTextChange(query);
            return false;
        }
    }
    // dirty flag: one bit per observed LiveData, 0x4 for the view model, 0x8 for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
