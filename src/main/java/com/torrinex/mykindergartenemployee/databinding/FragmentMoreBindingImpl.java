/*
 * Binds the more screen to a MoreViewModel: connectivity drives the no-internet view, and an items
 * LiveData fills the recycler view through an item-binding adapter. Field changes, the viewModel
 * variable and full invalidation set bits 0x1 (connection), 0x2 (items), 0x4 (view model) and 0x8
 * (all) in mDirtyFlags. executeBindings takes and clears those bits under the lock and reads only
 * what they cover. A hidden view gets a long-click callback that returns false.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.generated.callback.OnLongClickListener;
import com.torrinex.mykindergartenemployee.network.util.InternetConnectionManager;
import com.torrinex.mykindergartenemployee.network.util.NetworkState;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.more.MoreViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentMoreBindingImpl extends FragmentMoreBinding implements OnLongClickListener.Listener {
    // views
    public final View hiddenView;
    // variables
    public long mDirtyFlags = -1L;
    // OnLongClickListener
    public final OnLongClickListener longClickCallback;

    public FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots and no id map are used: all four views this binding touches are tagged, in
        // slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NoInternetView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // hiddenView exists only in this implementation. It is set not visible and gets the
        // long-click callback on the full-invalidation pass.
        this.hiddenView = (View) bindings[3];
        this.hiddenView.setTag(null);
        this.noInternetView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        longClickCallback = new OnLongClickListener(this, 1);
        // Bit 0x8 is part of both read masks, 0xd and 0xe, so the first pass reads connectivity
        // and items and also sets up hiddenView.
        invalidateAll();
    }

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

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. It stores the view model and marks bit 0x4, which is
        // part of both read masks; any other id returns false.
        if (9 == variableId) {
            this.viewModel = (MoreViewModel) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the connection manager and slot 1 is the items LiveData, matching their
        // registration in executeBindings. Only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInternetConnectionManager((InternetConnectionManager) object, fieldId);
            case 1 :
                return onChangeViewModelItemsLiveData((CombinedLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInternetConnectionManager(InternetConnectionManager ViewModelInternetConnectionManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsLiveData(CombinedLiveData ViewModelItemsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreViewModel viewModel = this.viewModel;
        ScreenBindingHandler itemsHelper = null;
        boolean internetViewIsVisible = false;
        LiveData viewModelItemsLiveData = null;
        List androidxDatabindingViewDataBindingSafeUnboxViewModelItemsLiveDataValue = null;
        NetworkState viewModelInternetConnectionManagerValue = null;
        InternetConnectionManager viewModelInternetConnectionManager = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInternetConnectionManagerConnected1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.internetConnectionManager
                        viewModelInternetConnectionManager = viewModel.getInternetConnectionManager();
                    }
                    // Points slot 0 at whatever manager the current view model returns. A swapped
                    // view model therefore stops feeding the old manager's changes into this
                    // binding.
                    updateLiveDataRegistration(0, viewModelInternetConnectionManager);


                    if (viewModelInternetConnectionManager != null) {
                        // read viewModel.internetConnectionManager.getValue()
                        viewModelInternetConnectionManagerValue = (NetworkState) viewModelInternetConnectionManager.getValue();
                    }

                    // Example: a null NetworkState, or one reporting not connected, leaves the
                    // flag false, so internetViewIsVisible is true and the no-internet view is
                    // shown. Only a connected state hides it.
                    if (viewModelInternetConnectionManagerValue != null) {
                        // read viewModel.internetConnectionManager.getValue().getConnected()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelInternetConnectionManagerConnected1 = viewModelInternetConnectionManagerValue.getConnected();
                    }


                    // read !viewModel.internetConnectionManager.getValue().getConnected()
                    internetViewIsVisible = !androidxDatabindingViewDataBindingSafeUnboxViewModelInternetConnectionManagerConnected1;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // itemsHelper and the items list are read in the same pass so the adapter gets
                    // both together. With no view model, both stay null.
                    if (viewModel != null) {
                        // read viewModel.itemsHelper
                        itemsHelper = viewModel.getItemsHelper();
                        // read viewModel.itemsLiveData
                        viewModelItemsLiveData = viewModel.getItemsLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelItemsLiveData);


                    if (viewModelItemsLiveData != null) {
                        // read viewModel.itemsLiveData.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelItemsLiveDataValue = (List) viewModelItemsLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            GenericAdaptersKt.setVisible(this.hiddenView, false);
            this.hiddenView.setOnLongClickListener(longClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            GenericAdaptersKt.setVisible(this.noInternetView, internetViewIsVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // toItemBinding turns itemsHelper into the item binding used for each row, and the
            // list value supplies the rows. The trailing nulls leave the other adapter choices to
            // the library.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(itemsHelper), androidxDatabindingViewDataBindingSafeUnboxViewModelItemsLiveDataValue, null, null, null, null);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick() {
        // the long click is never consumed
        return false;
    }
}
