/*
 * Binds a BaseCalendarViewViewModel to a skeleton layout. Its list LiveData and item binding feed
 * the RecyclerView adapter, and its loading-state LiveData drives the shimmer layout.
 * setViewModel, the two LiveData callbacks and invalidateAll only set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrinex.mykindergartenemployee.ui.calendar.views.BaseCalendarViewViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SkeletonCalendarBindingImpl extends SkeletonCalendarBinding {

    /**
     * Bits: 0x1 list changed, 0x2 loading state changed, 0x4 view model replaced, 0x8 full
     * invalidation. Within this class every access is inside synchronized(this).
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the list and 1 is the
        // loading state. Returning true tells the base binding that the views need rebinding.
        switch (localFieldId) {
            case 0: {
                return onChangeModelListDataLiveData((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeModelLoadingStateLiveData((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((BaseCalendarViewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(BaseCalendarViewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both masks used by executeBindings, so a new view model refreshes both
            // the adapter and the shimmer.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // updating sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseCalendarViewViewModel mViewModel = this.mViewModel;
        List modelListDataLiveDataGet = null;
        OnItemBind modelItemBinding = null;
        boolean androidxDatabindingViewDataBindingBooleanUnboxModelLoadingStateLiveDataGet = false;

        // 0xd (list, view model, invalidate) gates the adapter, and 0xe (loading, view model,
        // invalidate) gates the shimmer. Example: a loading change sets only 0x2, and 0x2 & 0xd is
        // 0, so the adapter is left alone.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                LiveData modelListDataLiveData = null;

                if (mViewModel != null) {
                    // read viewModel.listData
                    modelListDataLiveData = mViewModel.getListData();
                    // read viewModel.itemBinding
                    modelItemBinding = mViewModel.getItemBinding();
                }
                // Points slot 0 at the current list LiveData so its later emissions reach
                // onFieldChange; null drops the previous observation.
                updateLiveDataRegistration(0, modelListDataLiveData);


                if (modelListDataLiveData != null) {
                    // read viewModel.listData.getValue()
                    modelListDataLiveDataGet = (List) modelListDataLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData modelLoadingStateLiveData = null;

                    if (mViewModel != null) {
                        // read viewModel.loadingState
                        modelLoadingStateLiveData = mViewModel.getLoadingState();
                    }
                    // Slot 1 likewise follows the loading LiveData. safeUnbox turns a null
                    // LiveData or a null value into false.
                    updateLiveDataRegistration(1, modelLoadingStateLiveData);


                    // read viewModel.loadingState.getValue()
                    androidxDatabindingViewDataBindingBooleanUnboxModelLoadingStateLiveDataGet = ViewDataBinding.safeUnbox(modelLoadingStateLiveData != null ? (Boolean) modelLoadingStateLiveData.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(modelItemBinding), modelListDataLiveDataGet, null, null, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            GenericAdaptersKt.setVisible(this.shimmerLayout, androidxDatabindingViewDataBindingBooleanUnboxModelLoadingStateLiveDataGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 lies in both masks, so the next pass reruns
                // every step.
                dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    private boolean onChangeModelListDataLiveData(LiveData modelListDataLiveData, int fieldId) {
        // For LiveData, fieldId 0 is the whole-value change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // The next pass rereads the list and the item binding and resets the adapter,
                    // without touching the shimmer.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoadingStateLiveData(MutableLiveData modelLoadingStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 only refreshes the shimmer.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public SkeletonCalendarBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, recyclerView, shimmerLayout);
    }

}
