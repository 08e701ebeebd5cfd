/*
 * Binds the event detail layout to a CalendarEventDetailViewModel. A RecyclerView gets its adapter
 * from the view model's item binding and items LiveData, and the progress bar follows the
 * loading-state LiveData. setVariable and the two LiveData observers record bits in mDirtyFlags
 * and ask for a rebind, and executeBindings takes and clears those bits and updates only the
 * affected views. The constructor looks the views up, clears their binding tags and marks
 * everything dirty, so the first pass binds all of them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.BR;
import com.torrinex.mykindergartenemployee.ui.calendar.detail.CalendarEventDetailViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentCalendarEventDetailBindingImpl extends FragmentCalendarEventDetailBinding {

    // 0x1: loading state, 0x2: items, 0x4: view model, 0x8: invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final RecyclerView mboundView1;

    public FragmentCalendarEventDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects three views from the inflated layout into an array, which the private
        // constructor below unpacks: index 0 is the root ConstraintLayout, 1 the RecyclerView and
        // 2 the ProgressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentCalendarEventDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Runs last, after all views are in place, so the first executeBindings sees the
        // invalidate-all bit 0x8 and binds every view.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x8, which both masks, 0xe and 0xd, include.
     */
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

    /**
     * Slot 0 is the loading state and slot 1 the items, the same slots used by
     * updateLiveDataRegistration in executeBindings; other slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
        case 1 :
            return onChangeViewModelItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState, int fieldId) {
        // Any field id other than BR._all is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 9 is accepted. It stores the view model and sets 0x4 so both the list and
     * the progress bar are rebound; other ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            this.mViewModel = (CalendarEventDetailViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        // Flags are read and reset in one locked step, so changes arriving mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalendarEventDetailViewModel viewModel = mViewModel;
        boolean viewModelLoadingStateValue = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelItemBinding = null;
        List viewModelItemsValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe covers items, view model or invalidate all. A change to the loading state
            // alone (0x1) skips this block, so the adapter is not reset for a spinner change.
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelItems = null;
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Keeps slot 1 observing the current items LiveData; with no view model, both
                    // the item binding and the list stay null.
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsValue = (List) viewModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelLoadingState = null;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(0, viewModelLoadingState);


                    // safeUnbox turns a missing view model, LiveData or value into false, which
                    // hides the progress bar.
                    viewModelLoadingStateValue = ViewDataBinding.safeUnbox(
                    viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Passes the item binding and the current list to the RecyclerView; the four trailing
            // nulls supply no custom adapter, item ids, view holder factory or diff config.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelItemsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            GenericAdaptersKt.setVisible(this.progressBar, viewModelLoadingStateValue);
        }
    }
}
