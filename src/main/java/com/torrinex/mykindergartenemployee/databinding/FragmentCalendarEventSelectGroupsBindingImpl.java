/*
 * Binds the group-selection layout to a CalendarEventSelectGroupsViewModel. The view model's
 * participants type picks the empty text and the search hint, its items LiveData and dispatcher
 * drive the group RecyclerView, and two boolean LiveData values show the empty-state Group and the
 * progress bar. Typing in the SearchView reaches the view model through one reused
 * OnQueryTextChangeImpl. setVariable and LiveData changes set bits in mDirtyFlags, and
 * executeBindings clears them and refreshes only the views those bits cover.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.BR;
import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.model.type.CalendarEventParticipantsType;
import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarEventSelectGroupsViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentCalendarEventSelectGroupsBindingImpl extends FragmentCalendarEventSelectGroupsBinding {

    /**
     * Assigns two view resource ids to binding slots 6 and 7, so mapBindings places those views in
     * the array too; that is why the array is sized 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362301, 6);
        sViewsWithIds.put(2131362302, 7);
    }
    // listeners
    public OnQueryTextChangeImpl mOldViewModelQueryListenerAndroidxDatabindingAdaptersSearchViewBindingAdapterOnQueryTextChange;
    // 0x1: items, 0x2: empty state, 0x4: loading state, 0x8: view model, 0x10: invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final Group mboundView2;

    public FragmentCalendarEventSelectGroupsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array layout: 0 is the root ConstraintLayout, 1 the SearchView, 2 the empty-state Group,
        // 3 the empty TextView, 4 the RecyclerView, 5 the ProgressBar, and 6 and 7 the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentCalendarEventSelectGroupsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SearchView) bindings[1]
            , (TextView) bindings[3]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[4]
            );
        this.searchView.setTag(null);
        this.emptyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (Group) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.groupList.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings finds the invalidate-all bit 0x10 and binds
        // every view.
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c), so all views are
     * refreshed.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Slots: 0 is the items (a CombinedLiveData), 1 the show-empty-state flag and 2 the loading
     * state, matching updateLiveDataRegistration in executeBindings; unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelItems((CombinedLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelShowEmptyState((MutableLiveData) object, fieldId);
        case 2 :
            return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(CombinedLiveData ViewModelItems, int fieldId) {
        // Only BR._all marks a change; other field ids return false without setting a bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyState(MutableLiveData ViewModelShowEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 9 is accepted. Bit 0x8 falls in every mask, so a new view model recomputes the hint,
     * empty text, listener, list, empty state and progress.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.mViewModel = (CalendarEventSelectGroupsViewModel) variable;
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
        // Taking and clearing the flags together keeps changes that arrive during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalendarEventSelectGroupsViewModel viewModel = mViewModel;
        boolean viewModelLoadingStateValue = false;
        boolean viewModelShowEmptyStateValue = false;
        OnQueryTextChangeImpl viewModelQueryListener = null;
        String emptyTextValue = null;
        String queryHintValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        List viewModelItemsValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Bits 0x18 are the view model and invalidate all. The participants type is read only
            // in that case, because it is not registered as observed data, so a later change to it
            // shows up only after the view model is set again or invalidateAll is called.
            long participantsTypeDirty = dirtyFlags & 0x18L;
            if (participantsTypeDirty != 0) {
                    CalendarEventParticipantsType viewModelParticipantsType = null;
                    if (viewModel != null) {
                        // read viewModel.participantsType
                        viewModelParticipantsType = viewModel.getParticipantsManager().getParticipantsType();
                        // The query listener is created only on API level 11 or higher. One
                        // instance is cached and reused, with only its view model replaced, so the
                        // SearchView keeps the same listener object across rebinds.
                        if (ViewDataBinding.getBuildSdkInt() >= 11) {
                            viewModelQueryListener = mOldViewModelQueryListenerAndroidxDatabindingAdaptersSearchViewBindingAdapterOnQueryTextChange;
                            if (viewModelQueryListener == null) {
                                viewModelQueryListener = new OnQueryTextChangeImpl();
                                mOldViewModelQueryListenerAndroidxDatabindingAdaptersSearchViewBindingAdapterOnQueryTextChange = viewModelQueryListener;
                            }
                            viewModelQueryListener.value = viewModel;
                        }
                    }

                    // read viewModel.participantsType == CalendarEventParticipantsType.ONLY_EMPLOYEES
                    boolean onlyEmployees = viewModelParticipantsType == CalendarEventParticipantsType.ONLY_EMPLOYEES;
                    if (participantsTypeDirty != 0) {
                        dirtyFlags |= onlyEmployees ? 320L : 160L;
                    }

                    // Without a view model the type is null, so onlyEmployees is false and the
                    // second resource of each pair is used for the empty text and the search hint.
                    emptyTextValue = emptyText.getResources().getString(onlyEmployees ? 2132017904 : 2132017508);
                    queryHintValue = searchView.getResources().getString(onlyEmployees ? 2132017388 : 2132017509);
            }
            // Mask 0x19 covers items, view model or invalidate all; the item binding comes from
            // the view model's dispatcher.
            if ((dirtyFlags & 0x19L) != 0) {
                    LiveData viewModelItems = null;
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getDispatcher();
                    }
                    // Slot 0 observes the items CombinedLiveData, so list updates arrive through
                    // onFieldChange(0, ...).
                    updateLiveDataRegistration(0, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsValue = (List) viewModelItems.getValue();
                    }
            }
            // Mask 0x1a covers empty state, view model or invalidate all. For example, a change to
            // the loading state alone (0x4) gives 0x4 & 0x1a = 0, so only the 0x1c block below
            // runs.
            if ((dirtyFlags & 0x1aL) != 0) {
                    LiveData viewModelShowEmptyState = null;
                    if (viewModel != null) {
                        // read viewModel.showEmptyState
                        viewModelShowEmptyState = viewModel.getShowEmptyState();
                    }
                    updateLiveDataRegistration(1, viewModelShowEmptyState);


                    // A missing value unboxes to false, which hides the empty-state group.
                    viewModelShowEmptyStateValue = ViewDataBinding.safeUnbox(
                    viewModelShowEmptyState != null ? (Boolean) viewModelShowEmptyState.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    LiveData viewModelLoadingState = null;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(2, viewModelLoadingState);


                    // Likewise, a missing loading value unboxes to false and hides the progress
                    // bar.
                    viewModelLoadingStateValue = ViewDataBinding.safeUnbox(
                    viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The hint is applied only on API level 11 or higher, matching where the listener is
            // created above.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.searchView.setQueryHint(queryHintValue);
            }
            // No submit listener is passed; only query text changes are forwarded.
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, viewModelQueryListener);
            TextViewBindingAdapter.setText(this.emptyText, emptyTextValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Setting the Group's visibility toggles all the views it references together.
            GenericAdaptersKt.setVisible(this.mboundView2, viewModelShowEmptyStateValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            GenericAdaptersKt.setVisible(this.progressBar, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The four trailing nulls supply no custom adapter, item ids, view holder factory or
            // diff config.
            BindingRecyclerViewAdapters.setAdapter(this.groupList, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItemsValue, null, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
        /**
         * Set in executeBindings before the listener is attached to the SearchView.
         */
        public CalendarEventSelectGroupsViewModel value;
        /**
         * Forwards each query text change to the view model and returns false, so the SearchView
         * still performs its default action, such as showing suggestions.
         */
        @Override
        public final boolean onQueryTextChange(String arg0) {
            value.onQueryTextChange(arg0);
            return false;
        }
    }
}
