/*
 * Binds WhatsNewViewModel to one RecyclerView, using the view model's helper as the item binding
 * and its items LiveData as the list. mDirtyFlags starts at zero, and this constructor neither
 * maps views nor requests a rebind. Nothing is therefore bound until setVariable or invalidateAll
 * sets a bit. From then on, any of the three bits re-reads both values and rebuilds the adapter.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentWhatsNewBindingImpl extends FragmentWhatsNewBinding  {

    /**
     * Zero means no pending work; the bits are mapped at the end of the class.
     */
    public long mDirtyFlags;

    public FragmentWhatsNewBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView) {
        // The views arrive ready-made, so no tag mapping, root tagging or first rebind happens
        // here.
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside mask 0x7, so this forces both values to be re-read.
                mDirtyFlags = 0x4L;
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

    // Marks viewModel.items dirty when it changes as a whole (field id 0).
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (items) is observed; other slots and nested field ids return false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            this.viewModel = (com.torrinex.mykindergartenemployee.ui.more.whatsnew.WhatsNewViewModel) variable;
            synchronized(this) {
                // 0x2 falls inside mask 0x7, so the next pass reads helper and items from the new
                // view model.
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelItems = null;
        List viewModelItemsGetValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelHelper = null;
        com.torrinex.mykindergartenemployee.ui.more.whatsnew.WhatsNewViewModel viewModel = this.viewModel;

        // All three bits share one mask. For example, a new items list sets 0x1, and 0x1 & 0x7 =
        // 0x1, so the helper is re-read along with the items.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.helper
                    viewModelHelper = viewModel.getHelper();
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registering null drops the observer of any earlier items LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = (List) viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, both the helper and the list reach setAdapter as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelHelper), viewModelItemsGetValue, null, null, null, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
