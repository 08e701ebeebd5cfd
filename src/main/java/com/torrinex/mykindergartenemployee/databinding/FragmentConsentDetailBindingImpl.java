/*
 * Binds a ConsentDetailViewModel to a layout with a RecyclerView and a ProgressBar. Two observed
 * sources report changes: the loading flag (local id 0, bit 1) and the items (local id 1, bit 2).
 * setVariable adds bit 4 and invalidateAll sets bit 8, and both request a rebind. executeBindings
 * snapshots and clears the bits, re-reads only the affected values, then shows or hides the
 * progress bar and resets the list adapter.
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

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.more.consents.detail.ConsentDetailViewModel;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentConsentDetailBindingImpl extends FragmentConsentDetailBinding {

    // Bit set of bindings that must be re-evaluated on the next pass
    public long mDirtyFlags = -1L;
    /**
     * Progress bar from slot 2, whose visibility follows the view model's loading state.
     */
    public final ProgressBar mboundView2;

    public FragmentConsentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root, the list and the progress bar, with no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentConsentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Clears tags and ends with invalidateAll, so the first pass starts with bit 8 and
        // evaluates both sections.
        super(bindingComponent, root, (RecyclerView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mboundView2 = (ProgressBar) objects[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Local id 0 goes to the loading handler and id 1 to the items handler; any other id returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        if (localFieldId == 0) {
            return onChangeViewModelIsLoadingLiveData((MutableLiveData) o, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelItemsLiveData((CombinedLiveData) o, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 9 is accepted. Bit 4 is in both section masks, so a new view model
        // refreshes the list and the progress bar.
        if (9 != variableId) {
            return false;
        }
        this.viewModel = (ConsentDetailViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
        return true;
    }

    /**
     * Bits 1 (loading change), 2 (items change), 4 (new view model) and 8 (full invalidate) are
     * taken under the lock and zeroed, so changes during the pass wait for the next one.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ConsentDetailViewModel consentDetailViewModel = this.viewModel;
        boolean isLoading = false;
        DiffUtil.ItemCallback diffConfig = null;
        ScreenBindingHandler screenBindingHandler = null;
        List list = null;
        // 15 covers all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 15) != 0) {
            // 14 is 8 + 4 + 2: the list is rebuilt on a full invalidate, a new view model or an
            // items change, but not on a loading change.
            if ((dirtyFlags & 14) != 0) {
                LiveData itemsLiveData;
                if (consentDetailViewModel != null) {
                    diffConfig = consentDetailViewModel.getDiffConfig();
                    screenBindingHandler = consentDetailViewModel.getListener();
                    itemsLiveData = consentDetailViewModel.getItems();
                } else {
                    itemsLiveData = null;
                }
                // Moves the id 1 observer to the current items source, or removes it when there is
                // no view model.
                updateLiveDataRegistration(1, itemsLiveData);
                if (itemsLiveData != null) {
                    list = (List) itemsLiveData.getValue();
                }
            }
            // 13 is 8 + 4 + 1, so an items change alone leaves the progress bar untouched.
            if ((dirtyFlags & 13) != 0) {
                LiveData isLoadingLiveData;
                if (consentDetailViewModel != null) {
                    isLoadingLiveData = consentDetailViewModel.getLoadingState();
                } else {
                    isLoadingLiveData = null;
                }
                updateLiveDataRegistration(0, isLoadingLiveData);
                // A null view model, null source or null value unboxes to false, which hides the
                // progress bar.
                isLoading = ViewDataBinding.safeUnbox(isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 13) != 0) {
            GenericAdaptersKt.setVisible(this.mboundView2, isLoading);
        }
        if ((dirtyFlags & 14) != 0) {
            // The list adapter takes its item binding from the view model's listener and an async
            // differ config from its diff callback.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(screenBindingHandler), list, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(diffConfig));
        }
    }

    /**
     * True only while dirty bits remain; there are no included bindings to check.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all bits with 8, which both section masks contain.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Only fieldId 0 marks the binding dirty; bit 1 refreshes the progress bar on the next pass.
     */
    private boolean onChangeViewModelIsLoadingLiveData(MutableLiveData mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only fieldId 0 counts; bit 2 rebuilds the list on the next pass.
     */
    private boolean onChangeViewModelItemsLiveData(CombinedLiveData combinedLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
