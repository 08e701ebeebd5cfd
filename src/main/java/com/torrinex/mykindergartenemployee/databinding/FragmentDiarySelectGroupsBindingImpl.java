/*
 * Keeps the group-selection screen's views in step with a DiarySelectGroupsViewModel. setVariable
 * and three LiveData change callbacks (no-results flag, loading state, items list) set bits in
 * mDirtyFlags. executeBindings takes those bits, fetches only the affected view-model values,
 * re-registers the LiveData it read and updates the matching views. Search text changes go back to
 * the view model through a reused OnQueryTextChangeImpl that holds the current view model. The
 * no-results flag toggles a Group, the loading state toggles the progress bar, and the items list
 * together with the group helper fills the RecyclerView.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectGroupsViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentDiarySelectGroupsBindingImpl extends FragmentDiarySelectGroupsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Three views without binding expressions get slots 5 to 7 through these ids; the
        // constructor reads slot 5 as an ImageView and slots 6 and 7 as TextViews.
        sViewsWithIds.put(2131362301, 5);
        sViewsWithIds.put(2131362303, 6);
        sViewsWithIds.put(2131362302, 7);
    }

    /**
     * Created on the first pass that sees a view model and reused afterwards; when the view model
     * is replaced, only its value field changes.
     */
    public OnQueryTextChangeImpl mViewModelOnQueryTextChange;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10, a bit
     * that every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;
    /**
     * Group taken from slot 2; setting its visibility applies to every view it references, which
     * here shows or hides the no-results state.
     */
    public final Group mboundView2;

    public FragmentDiarySelectGroupsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: indices 0 to 4 hold views with bindings, and indices 5 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDiarySelectGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((SearchView) bindings[1])
            , ((ProgressBar) bindings[4])
            , ((RecyclerView) bindings[3])
            );
        final ImageView value2 = ((ImageView) bindings[5]);
        final TextView value3 = ((TextView) bindings[7]);
        final TextView value4 = ((TextView) bindings[6]);
        this.searchView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = ((Group) bindings[2]);
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.groupList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone forces every branch.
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
        // Only variable id 9 is accepted; any other id returns false and changes nothing.
        if (9 == variableId) {
            this.mViewModel = (DiarySelectGroupsViewModel) variable;
            synchronized(this) {
                // Bit 0x8 falls in masks 0x19, 0x1c, 0x1a and 0x18, so a new view model refreshes
                // all four view updates.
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
        // localFieldId matches the slot given to updateLiveDataRegistration: 0 for no results, 1
        // for the loading state, 2 for items.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNoResults((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelItems((CombinedLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNoResults(MutableLiveData ViewModelNoResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only matches mask 0x19, so just the Group's visibility is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only matches mask 0x1a, so just the progress bar is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(CombinedLiveData ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 only matches mask 0x1c, so just the group list is refetched.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes that arrive mid-pass set
        // fresh bits and cause another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelNoResults = null;
        boolean viewModelLoadingState = false;
        LiveData viewModelLoadingStateLiveData = null;
        OnQueryTextChangeImpl viewModelQueryTextChangedAndroidX2DatabindingAdapterSearchViewOnQueryTextChange = null;
        boolean viewModelNoResultsGetValue = false;
        DiarySelectGroupsViewModel viewModel = mViewModel;
        List viewModelItemsLiveDataGetValue = null;
        LiveData viewModelItemsLiveData = null;
        ScreenBindingHandler viewModelGroupHelper = null;
        Boolean viewModelNoResultsGetValue1 = null;
        Boolean viewModelLoadingStateGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.noResults
                        viewModelNoResults = viewModel.getNoResults();
                    }
                    // Registering slot 0 on each matching pass drops any previous LiveData and
                    // observes the current one, or nothing when it is null.
                    updateLiveDataRegistration(0, viewModelNoResults);

                    if (viewModelNoResults != null) {
                        // read viewModel.noResults.getValue()
                        viewModelNoResultsGetValue1 = (Boolean) viewModelNoResults.getValue();
                    }
                    // A missing value unboxes to false, so setVisible gets false for the Group.
                    viewModelNoResultsGetValue = safeUnbox(viewModelNoResultsGetValue1);
                }

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.groupHelper
                        viewModelGroupHelper = viewModel.getGroupHelper();
                        // read viewModel.items
                        viewModelItemsLiveData = viewModel.getItems();
                    }
                    // The items LiveData is observed in slot 2, so its onChange callback sets bit
                    // 0x4.
                    updateLiveDataRegistration(2, viewModelItemsLiveData);

                    if (viewModelItemsLiveData != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsLiveDataGetValue = (List) viewModelItemsLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingStateLiveData = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingStateLiveData);

                    if (viewModelLoadingStateLiveData != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = (Boolean) viewModelLoadingStateLiveData.getValue();
                    }
                    // As with no results, a missing loading state becomes false.
                    viewModelLoadingState = safeUnbox(viewModelLoadingStateGetValue);
                }

                // Needs both a view-model or full-invalidation bit and a non-null view model;
                // otherwise the listener local stays null and the search view is given no text
                // listener.
                if ((dirtyFlags & 0x18L) != 0 && (viewModel) != (null)) {
                    // the query listener is only set from API 11 on
                    if (getBuildSdkInt() >= 11) {
                        viewModelQueryTextChangedAndroidX2DatabindingAdapterSearchViewOnQueryTextChange = mViewModelOnQueryTextChange;
                        if (viewModelQueryTextChangedAndroidX2DatabindingAdapterSearchViewOnQueryTextChange == null) {
                            viewModelQueryTextChangedAndroidX2DatabindingAdapterSearchViewOnQueryTextChange = new OnQueryTextChangeImpl();
                            mViewModelOnQueryTextChange = viewModelQueryTextChangedAndroidX2DatabindingAdapterSearchViewOnQueryTextChange;
                        }
                        // Points the shared listener at the current view model, so a replaced view
                        // model receives later queries without a new listener object.
                        viewModelQueryTextChangedAndroidX2DatabindingAdapterSearchViewOnQueryTextChange.value = viewModel;
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The null submit handler means only text changes are forwarded, not query submission.
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, viewModelQueryTextChangedAndroidX2DatabindingAdapterSearchViewOnQueryTextChange);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            GenericAdaptersKt.setVisible(this.mboundView2, viewModelNoResultsGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            GenericAdaptersKt.setVisible(this.progressBar, viewModelLoadingState);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The item binding and items list update together; with no view model both are null.
            BindingRecyclerViewAdapters.setAdapter(this.groupList, BindingCollectionAdapters.toItemBinding(viewModelGroupHelper), viewModelItemsLiveDataGetValue, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
        /**
         * Assigned in executeBindings before this listener is handed to the search view.
         */
        public DiarySelectGroupsViewModel value;

        @Override
        public final boolean onQueryTextChange(String arg0) {
            this.value.onQueryTextChange(arg0);
            // Returning false reports the change as not handled, so SearchView still performs its
            // default action of showing suggestions.
            return false;
        }
    }

    //dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.noResults
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
