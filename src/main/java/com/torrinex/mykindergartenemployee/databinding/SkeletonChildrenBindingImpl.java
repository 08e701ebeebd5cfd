/*
 * Binds a ChildrenViewModel to the children skeleton layout. The skeleton item list and the
 * OnItemBind from getAdapterCallbacks feed the RecyclerView, and the shimmer receives isFirstLoad
 * AND loading. setModel, invalidateAll and the three LiveData callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock and
 * recomputes only what depends on them. It reads and observes loading only on passes where
 * isFirstLoad is true.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class SkeletonChildrenBindingImpl extends SkeletonChildrenBinding {

    /**
     * Input bits: 0x1 skeleton items, 0x2 loading, 0x4 isFirstLoad, 0x8 model replaced, 0x10 full
     * invalidation. Bits 0x20 and 0x40 are set only on executeBindings' local copy.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 skeleton items, 1 loading and 2 isFirstLoad. Slot 1 is cast to
        // CombinedLiveData, so the loading LiveData must be of that type.
        switch (localFieldId) {
            case 0: {
                return onChangeModelSkeletonItems((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeModelLoading((CombinedLiveData) object, fieldId);
            }
            case 2: {
                return onChangeModelIsFirstLoad((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
            // 0x8 lies in both the 0x19 and 0x1e masks, so a new model resets the adapter and
            // recomputes the shimmer.
            dirtyFlags |= 0x8L;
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
        List modelSkeletonItemsLiveDataGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind skeletonItemMiscCallbacksValue = null;
        boolean androidxDatabindingViewDataBindingBooleanUnboxModelLoadingGet = false;
        boolean modelIsFirstLoadLiveDataGetAndroidxDatabindingViewDataBindingBooleanUnboxModelLoadingGet = false;

        // 0x19 (items, model, invalidate) gates the adapter, and 0x1e (loading, first load, model,
        // invalidate) gates the shimmer. Example: an items change sets only 0x1, which passes 0x19
        // but not 0x1e.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData modelSkeletonItemsLiveData = null;

                // With a null model, both the list LiveData and the OnItemBind stay null and are
                // passed on as null.
                if (model != null) {
                    // read model.skeletonItems
                    modelSkeletonItemsLiveData = model.getSkeletonItems();
                    // read model.skeletonItemMiscCallbacks
                    skeletonItemMiscCallbacksValue = model.getAdapterCallbacks();
                }
                updateLiveDataRegistration(0, modelSkeletonItemsLiveData);


                if (modelSkeletonItemsLiveData != null) {
                    // read model.skeletonItems.getValue()
                    modelSkeletonItemsLiveDataGet = (List) modelSkeletonItemsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData modelIsFirstLoadLiveData = null;

                    if (model != null) {
                        // read model.isFirstLoad
                        modelIsFirstLoadLiveData = model.isFirstLoad();
                    }
                    // Slot 2 follows the current isFirstLoad LiveData. safeUnbox maps a null
                    // LiveData or a null value to false.
                    updateLiveDataRegistration(2, modelIsFirstLoadLiveData);


                    // read model.isFirstLoad.getValue()
                    modelIsFirstLoadLiveDataGet = ViewDataBinding.safeUnbox(modelIsFirstLoadLiveData != null ? (Boolean) modelIsFirstLoadLiveData.getValue() : null);
                if ((dirtyFlags & 0x1eL) != 0) {
                    // 0x40 on the local copy marks first load as true and gates the loading read
                    // below; 0x20 marks false.
                    if(modelIsFirstLoadLiveDataGet)
                     {
                            dirtyFlags |= 0x40L;
                    }
                    else
                     {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // model.loading is only read while model.isFirstLoad is true
        if ((dirtyFlags & 0x40L) != 0) {
            LiveData modelLoadingGet = null;

                if (model != null) {
                    // read model.loading
                    modelLoadingGet = model.getLoading();
                }
                // Slot 1 is re-pointed only on such passes. When isFirstLoad is false it keeps its
                // earlier registration, and loading stays false here.
                updateLiveDataRegistration(1, modelLoadingGet);


                // read model.loading.getValue()
                androidxDatabindingViewDataBindingBooleanUnboxModelLoadingGet = ViewDataBinding.safeUnbox(modelLoadingGet != null ? (Boolean) modelLoadingGet.getValue() : null);
        }
        // Example: isFirstLoad true and loading true gives true; isFirstLoad false gives false
        // without loading being read.
        if ((dirtyFlags & 0x1eL) != 0) {
                // read (model.isFirstLoad.getValue()) && (model.loading.getValue())
                modelIsFirstLoadLiveDataGetAndroidxDatabindingViewDataBindingBooleanUnboxModelLoadingGet = (modelIsFirstLoadLiveDataGet) && (androidxDatabindingViewDataBindingBooleanUnboxModelLoadingGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // toItemBinding wraps the OnItemBind; the list and the binding are passed even when
            // null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(skeletonItemMiscCallbacksValue), modelSkeletonItemsLiveDataGet, null, null, null, null);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            GenericAdaptersKt.setVisible(this.shimmerLayout, modelIsFirstLoadLiveDataGetAndroidxDatabindingViewDataBindingBooleanUnboxModelLoadingGet);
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
                // 0x10 alone satisfies both masks, so every step reruns.
                dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    private boolean onChangeModelSkeletonItems(LiveData modelSkeletonItems, int fieldId) {
        // For LiveData, fieldId 0 is the whole-value change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 only resets the adapter.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(CombinedLiveData modelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 only recomputes the shimmer, and loading is read only if isFirstLoad is
                    // true.
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsFirstLoad(MutableLiveData modelIsFirstLoad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 rereads isFirstLoad and, when it is true, loading as well.
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public SkeletonChildrenBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, recyclerView, shimmerLayout);
    }

}
