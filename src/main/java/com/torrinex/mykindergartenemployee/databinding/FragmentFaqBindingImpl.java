/*
 * Fills the FAQ RecyclerView from FAQViewModel. It observes the items LiveData in slot 0, and on
 * any change it rebuilds the adapter with the view model's click router as item binding, the
 * current list, and its DiffUtil callback for asynchronous diffing. The flag handling matches the
 * other bindings: observers and setVariable mark bits and request a rebind, and executeBindings
 * consumes them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.more.faq.FAQViewModel;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentFaqBindingImpl extends FragmentFaqBinding  {

    /**
     * Bits: 0x1 items changed, 0x2 view model replaced, 0x4 full rebind. It starts at zero, so
     * nothing is bound until invalidateAll, setVariable or an items change sets a bit.
     */
    public long mDirtyFlags;

    /**
     * Receives the RecyclerView directly instead of collecting views from the root.
     */
    public FragmentFaqBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask used in executeBindings, so the next pass rebinds
                // the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 9, the view model, is accepted; any other id returns false.
        if (9 == variableId) {
            this.mViewModel = (FAQViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(LiveData ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under one lock, so updates made during the pass schedule
            // another.
            mDirtyFlags = 0L;
        }
        FAQViewModel viewModel = mViewModel;
        // 0x7 covers all three bits, so any change, including a new items value, rebuilds the
        // adapter with all three inputs.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;
        DiffUtil.ItemCallback viewModelDiffConfig;
        ScreenBindingHandler viewModelScreenBindingHandler;
        List viewModelItemsJavaLangObjectNull;

        if (viewModelDirtyFlags != 0L) {
                LiveData viewModelItems1;
                if (viewModel != null) {
                    viewModelDiffConfig = viewModel.getDiffConfig();
                    viewModelScreenBindingHandler = viewModel.getClickRouter();
                    viewModelItems1 = viewModel.getItems();
                } else {
                    viewModelDiffConfig = null;
                    viewModelScreenBindingHandler = null;
                    viewModelItems1 = null;
                }
                updateLiveDataRegistration(0, viewModelItems1);
                // A missing view model or items value passes a null list to the adapter.
                viewModelItemsJavaLangObjectNull = viewModelItems1 != null ? (List) viewModelItems1.getValue() : null;
        } else {
            viewModelDiffConfig = null;
            viewModelScreenBindingHandler = null;
            viewModelItemsJavaLangObjectNull = null;
        }
        if (viewModelDirtyFlags != 0L) {
            // The item binding comes from the click router, and the DiffUtil callback is wrapped
            // into an async differ config for the list updates.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelScreenBindingHandler), viewModelItemsJavaLangObjectNull, null, null, null,
                    BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelDiffConfig));
        }
    }
}
