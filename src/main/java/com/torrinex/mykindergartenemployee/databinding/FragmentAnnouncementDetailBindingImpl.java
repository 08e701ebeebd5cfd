/*
 * Binds an announcement detail view model to a RecyclerView and a ProgressBar. setVariable stores
 * the view model and onFieldChange records which watched LiveData changed; both only raise dirty
 * bits and request a rebind. executeBindings then reads just the values behind the raised bits and
 * pushes them into the views. The four bits are loading state 0x1, items 0x2, view model 0x4 and
 * full invalidation 0x8. They are read and written while synchronized on the binding, so a change
 * can be flagged while a bind is running.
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

import com.torrinex.mykindergartenemployee.ui.announcements.detail.AnnouncementDetailViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentAnnouncementDetailBindingImpl extends FragmentAnnouncementDetailBinding  {

    // views
    public final RecyclerView recyclerView;

    /**
     * Maps the inflated layout into an array of three entries: 0 is the root ConstraintLayout, 1
     * the RecyclerView and 2 the ProgressBar, the order the private constructor casts by.
     */
    public FragmentAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentAnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ProgressBar) bindings[2]
            );
        // Once each view reference is held, its binding tag is reset to null, including on the
        // root layout.
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // The first bind must fill every view, because nothing has been applied yet.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8, which both view masks (0xe and 0xd) include, so the next
     * pass rewrites both the list and the progress bar.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is raised until executeBindings clears the flags.
     */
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
     * Only id 9 sets the view model; any other id returns false and changes nothing. Bit 0x4 is in
     * both view masks, so both LiveData values are reread from the new object.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            this.viewModel = (AnnouncementDetailViewModel) variable;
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

    /**
     * Slot 0 is the loading state and raises 0x1; slot 1 is the items and raises 0x2. Only field
     * id 0 raises a bit. A true return asks for a rebind, and unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData viewModelLoadingState = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                LiveData viewModelItems = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change flagged during the bind
        // raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnnouncementDetailViewModel viewModel = this.viewModel;
        boolean viewModelLoadingStateGetValueBoolean = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelReloadHelper;
        List viewModelItemsGetValue;

        // 0xf covers every bit; with none raised, nothing is read and no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is items, view model or invalidate-all. For example, a loading-state change
            // alone (0x1 & 0xe = 0) skips this branch and the adapter is left as it is.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelItems;
                    if (viewModel != null) {
                        // read viewModel.reloadHelper
                        viewModelReloadHelper = viewModel.getReloadHelper();
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    } else {
                        viewModelReloadHelper = null;
                        viewModelItems = null;
                    }
                // Moves slot 1 to the current items LiveData, so a replaced view model stops
                // driving the list. A null view model leaves the slot with nothing to observe.
                updateLiveDataRegistration(1, viewModelItems);


                // read viewModel.items.getValue()
                viewModelItemsGetValue = viewModelItems != null ? (List) viewModelItems.getValue() : null;
            } else {
                viewModelReloadHelper = null;
                viewModelItemsGetValue = null;
            }
            // 0xd is loading state, view model or invalidate-all. When this branch is skipped, the
            // boolean stays false but is not applied either.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelLoadingState;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    } else {
                        viewModelLoadingState = null;
                    }
                // Slot 0 follows the loading-state LiveData. A missing LiveData or a null value
                // unboxes to false.
                updateLiveDataRegistration(0, viewModelLoadingState);


                // read safeUnbox(viewModel.loadingState.getValue())
                viewModelLoadingStateGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
            }
        } else {
            viewModelReloadHelper = null;
            viewModelItemsGetValue = null;
        }
        // Rebuilds the adapter from the reload helper, used as the item binding, and the current
        // list value. With a null view model both are null.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelReloadHelper), viewModelItemsGetValue, null, null, null, null);
        }
        // The progress bar's visibility follows the loading-state boolean.
        if ((dirtyFlags & 0xdL) != 0) {
            GenericAdaptersKt.setVisible(this.progressBar, viewModelLoadingStateGetValueBoolean);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
