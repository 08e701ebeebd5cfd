/*
 * Binds a ChildrenViewModel to the units skeleton layout. The model's placeholder list fills the
 * RecyclerView with item_unit_skeleton rows, and the shimmer receives isFirstLoad AND forceRefresh
 * AND loading. setModel, invalidateAll and the two LiveData callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, then reads
 * forceRefresh only when isFirstLoad is true, and loading only when forceRefresh is also true.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SkeletonUnitsBindingImpl extends SkeletonUnitsBinding {

    /**
     * Input bits: 0x1 loading, 0x2 isFirstLoad, 0x4 model replaced, 0x8 full invalidation. Bits
     * 0x10 to 0x80 appear only on executeBindings' local copy, where they record branch results.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is cast to CombinedLiveData and slot 1 to MutableLiveData. Returning true asks
        // the base binding for a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeModelLoading((CombinedLiveData) object, fieldId);
            }
            case 1: {
                return onChangeModelIsFirstLoad((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 maps to setModel; any other id returns false.
        if (9 == variableId) {
            setModel((ChildrenViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(ChildrenViewModel model) {
        this.model = model;
        synchronized(this) {
            // forceRefresh and skeletonPlaceholders are plain fields, not observed;
            // new values are picked up only on the next rebind.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during the pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChildrenViewModel model = this.model;
        boolean modelIsFirstLoadLiveDataGet = false;
        ItemBinding modelItemBindingValue = null;
        java.util.List modelSkeletonPlaceholdersValue = null;
        boolean modelIsFirstLoadLiveDataGetModelForceRefreshGetModelIsFirstLoadLiveDataGet = false;
        boolean androidxDatabindingViewDataBindingBooleanUnboxModelLoadingGet = false;
        boolean modelForceRefreshGet = false;

        // 0xf is any input bit, so every pass with input rereads isFirstLoad, even a pass caused
        // only by loading.
        if ((dirtyFlags & 0xfL) != 0) {
            LiveData modelIsFirstLoadLiveData = null;

                    if (model != null) {
                        // read model.isFirstLoad
                        modelIsFirstLoadLiveData = model.isFirstLoad();
                    }
                    updateLiveDataRegistration(1, modelIsFirstLoadLiveData);


                    // read model.isFirstLoad.getValue()
                    modelIsFirstLoadLiveDataGet = ViewDataBinding.safeUnbox(modelIsFirstLoadLiveData != null ? (Boolean) modelIsFirstLoadLiveData.getValue() : null);
                if ((dirtyFlags & 0xfL) != 0) {
                    // 0x80 on the local copy marks first load as true and gates the forceRefresh
                    // read; 0x40 marks false.
                    if(modelIsFirstLoadLiveDataGet)
                     {
                            dirtyFlags |= 0x80L;
                    }
                    else
                     {
                            dirtyFlags |= 0x40L;
                    }
                }

            // 0xc means model replaced or full invalidation, so a LiveData change alone never
            // rebuilds the adapter. With a null model, null item binding and null list reach
            // setAdapter.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                // the placeholders bind their own row, item_unit_skeleton, which has no variables
                modelItemBindingValue = ItemBinding.of(ItemBinding.VAR_NONE, R.layout.item_unit_skeleton);
                // read model.skeletonPlaceholders
                modelSkeletonPlaceholdersValue = model.getSkeletonPlaceholders();
            }
        }
        // model.forceRefresh is only read while model.isFirstLoad is true
        if ((dirtyFlags & 0x80L) != 0 && model != null) {
            // read model.forceRefresh
            modelForceRefreshGet = model.getForceRefresh();
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // read (model.isFirstLoad.getValue()) ? (model.forceRefresh) : (false)
                if (!modelIsFirstLoadLiveDataGet) {
                    modelForceRefreshGet = false;
                }
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x20 means isFirstLoad and forceRefresh are both true and gates the loading
                // read; 0x10 marks the other case.
                if(modelForceRefreshGet)
                 {
                        dirtyFlags |= 0x20L;
                }
                else
                 {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            // With no input bit set, the adapter and shimmer steps are skipped too.
            modelForceRefreshGet = false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            LiveData modelLoadingGet = null;

                    if (model != null) {
                        // read model.loading
                        modelLoadingGet = model.getLoading();
                    }
                    // Slot 0 is registered or re-pointed only on passes that reach here. On any
                    // other pass it keeps its earlier registration, and loading stays false for
                    // that pass.
                    updateLiveDataRegistration(0, modelLoadingGet);


                    // read model.loading.getValue()
                    androidxDatabindingViewDataBindingBooleanUnboxModelLoadingGet = ViewDataBinding.safeUnbox(modelLoadingGet != null ? (Boolean) modelLoadingGet.getValue() : null);
        }
        // Example: isFirstLoad, forceRefresh and loading all true gives true. With forceRefresh
        // false, the result keeps its default false and loading is not read.
        if ((dirtyFlags & 0xfL) != 0 && modelForceRefreshGet) {
                // read (model.forceRefresh) ? (model.loading.getValue()) : (false)
                modelIsFirstLoadLiveDataGetModelForceRefreshGetModelIsFirstLoadLiveDataGet = androidxDatabindingViewDataBindingBooleanUnboxModelLoadingGet;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setAdapter gets the item_unit_skeleton binding and the placeholder list, with the
            // remaining four arguments null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, modelItemBindingValue, modelSkeletonPlaceholdersValue, null, null, null, null);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            GenericAdaptersKt.setVisible(this.shimmerLayout, modelIsFirstLoadLiveDataGetModelForceRefreshGetModelIsFirstLoadLiveDataGet);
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
                // 0x8 lies in both 0xf and 0xc, so every step reruns.
                dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    private boolean onChangeModelLoading(CombinedLiveData modelLoading, int fieldId) {
        // For LiveData, fieldId 0 is the whole-value change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes 0xf but not 0xc, so the shimmer is recomputed and the adapter is
                    // kept.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFirstLoad(MutableLiveData modelIsFirstLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 likewise recomputes only the shimmer.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public SkeletonUnitsBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, recyclerView, shimmerLayout);
    }

}
