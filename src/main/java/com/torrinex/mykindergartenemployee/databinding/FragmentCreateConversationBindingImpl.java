/*
 * Binds a CreateConversationViewModel to the create-conversation screen. It observes five LiveData
 * sources (selected child, combined item list, empty flag, loading flag and the signed-in user's
 * info) and turns them into the select button's enabled state, the list adapter, the empty block,
 * a progress bar and two titles. Observer callbacks and setVariable only set bits in mDirtyFlags;
 * executeBindings snapshots and clears them and updates just the views whose masks match. Button
 * clicks come back through two OnClickListener callbacks into _internalCallbackOnClick, and search
 * text goes through OnQueryTextChangeImpl; both forward to the current view model.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Child;
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo;
import com.torrinex.mykindergartenemployee.model.domain.UserFullInfoKt;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.ui.conversation.create.CreateConversationViewModel;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import timber.log.Timber;

public class FragmentCreateConversationBindingImpl extends FragmentCreateConversationBinding implements OnClickListener.Listener {

    /**
     * Reused query listener, repointed at the current view model on each bind that touches bit
     * 0x20 or 0x40.
     */
    public OnQueryTextChangeImpl mViewModelOnQueryTextChange;
    /**
     * Dirty bits as laid out in the flag mapping at the bottom, guarded by synchronized(this); the
     * constructor's invalidateAll replaces the initial all-ones value with 0x40.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView1;
    public final TextView firstTitleText;
    public final TextView secondTitleText;
    public final ProgressBar prog;
    /**
     * Each callback carries its id (1 cancel, 2 select), so a single dispatcher,
     * _internalCallbackOnClick, serves both buttons.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public FragmentCreateConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: index 0 is the root, 4 to 7 go to the base class, and 1, 2, 3 and 8 go to
        // this class's fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private FragmentCreateConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[7]
            , (SearchView) bindings[6]
            );
        this.cancelButton.setTag(null);
        this.selectButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.firstTitleText = (TextView) bindings[2];
        this.firstTitleText.setTag(null);
        this.secondTitleText = (TextView) bindings[3];
        this.secondTitleText.setTag(null);
        this.prog = (ProgressBar) bindings[8];
        this.prog.setTag(null);
        this.childrenList.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every view-update mask, so it alone forces a complete rebind.
                mDirtyFlags = 0x40L;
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
        boolean variableSet;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            // A new view model sets 0x20, which every source mask includes, so the next bind
            // rereads and re-registers each LiveData from it; unknown ids return false.
            this.mViewModel = (CreateConversationViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 selected child, 1 items, 2 empty
        // flag, 3 loading, 4 user info.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedChild((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelItems((CombinedLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmpty((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingState((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelUserFullInfo((LiveData) object, fieldId);
        }
        return false;
    }

    // fieldId 0 means that the whole observable changed
    private boolean onChangeViewModelSelectedChild(MutableLiveData ViewModelSelectedChild, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1 and asks for a rebind; the other
        // handlers follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(CombinedLiveData ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmpty(MutableLiveData ViewModelIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserFullInfo(LiveData ViewModelUserFullInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any change that lands during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateConversationViewModel viewModel = mViewModel;
        boolean viewModelValueSelectButtonIsEnabled;
        ItemBinding viewModelItemBinding;
        List viewModelItemsValue;
        boolean viewModelIsEmptyValue;
        boolean viewModelLoadingStateValue;
        OnQueryTextChangeImpl viewModelOnQueryTextChange;
        String viewModelFirstTitleTextValue;
        String viewModelSecondTitleTextValue;

        // 0x7f spans the five source bits plus 0x20 and 0x40; when none is set, every value keeps
        // a neutral default and no view is updated.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData viewModelSelectedChild;
                if (viewModel != null) {
                    // read viewModel.selectedChild
                    viewModelSelectedChild = viewModel.getSelectedChild();
                } else {
                    viewModelSelectedChild = null;
                }
                // Slot 0 follows the current selectedChild LiveData, so picking a child later runs
                // this branch again; a missing LiveData counts as no selection.
                updateLiveDataRegistration(0, viewModelSelectedChild);
                // read viewModel.selectedChild.getValue() != null
                if ((viewModelSelectedChild != null ? (Child) viewModelSelectedChild.getValue() : null) != null) {
                    viewModelValueSelectButtonIsEnabled = true;
                } else {
                    viewModelValueSelectButtonIsEnabled = false;
                }
            } else {
                viewModelValueSelectButtonIsEnabled = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData viewModelItems;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                } else {
                    viewModelItemBinding = null;
                    viewModelItems = null;
                }
                updateLiveDataRegistration(1, viewModelItems);
                // The combined LiveData's current value becomes the adapter's list, or null when
                // the LiveData is absent.
                if (viewModelItems != null) {
                    viewModelItemsValue = (List) viewModelItems.getValue();
                } else {
                    viewModelItemsValue = null;
                }
            } else {
                viewModelItemBinding = null;
                viewModelItemsValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData viewModelIsEmpty;
                if (viewModel != null) {
                    // read viewModel.isEmpty
                    viewModelIsEmpty = viewModel.isEmpty();
                } else {
                    viewModelIsEmpty = null;
                }
                updateLiveDataRegistration(2, viewModelIsEmpty);
                // A null LiveData or value unboxes to false, and the loading flag below does the
                // same.
                viewModelIsEmptyValue = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? (Boolean) viewModelIsEmpty.getValue() : null);
            } else {
                viewModelIsEmptyValue = false;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData viewModelLoadingState;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                } else {
                    viewModelLoadingState = null;
                }
                updateLiveDataRegistration(3, viewModelLoadingState);
                viewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
            } else {
                viewModelLoadingStateValue = false;
            }
            // The search listener depends only on the view model (0x20 or 0x40); without a view
            // model, or on builds reporting an SDK below 11, null is passed to the search view.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null && ViewDataBinding.getBuildSdkInt() >= 11) {
                viewModelOnQueryTextChange = mViewModelOnQueryTextChange;
                if (viewModelOnQueryTextChange == null) {
                    viewModelOnQueryTextChange = new OnQueryTextChangeImpl();
                    mViewModelOnQueryTextChange = viewModelOnQueryTextChange;
                }
                viewModelOnQueryTextChange.value = viewModel;
            } else {
                viewModelOnQueryTextChange = null;
            }
            long userInfoFlags = dirtyFlags & 0x70L;
            if (userInfoFlags != 0L) {
                LiveData viewModelUserFullInfo;
                if (viewModel != null) {
                    // read viewModel.authDelegate.getUserInfoLiveData()
                    viewModelUserFullInfo = viewModel.getAuthDelegate().getUserInfoLiveData();
                } else {
                    viewModelUserFullInfo = null;
                }
                updateLiveDataRegistration(4, viewModelUserFullInfo);
                // hasFullAccess receives null when no user info is available, and its result picks
                // between two string resources for each title.
                boolean hasFullAccess = UserFullInfoKt.hasFullAccess(viewModelUserFullInfo != null ? (UserFullInfo) viewModelUserFullInfo.getValue() : null);
                if (userInfoFlags != 0L) {
                    // 1280 is 0x100 | 0x400 and 640 is 0x80 | 0x200, the branch flags from the
                    // mapping; they are set on the local copy, not on mDirtyFlags.
                    dirtyFlags |= hasFullAccess ? 1280L : 640L;
                }
                viewModelFirstTitleTextValue = firstTitleText.getResources().getString(hasFullAccess ? 2132017470 : 2132017472);
                Resources resources;
                int secondTitleRes;
                if (hasFullAccess) {
                    resources = secondTitleText.getResources();
                    secondTitleRes = 2132017471;
                } else {
                    resources = secondTitleText.getResources();
                    secondTitleRes = 2132017469;
                }
                viewModelSecondTitleTextValue = resources.getString(secondTitleRes);
            } else {
                viewModelSecondTitleTextValue = null;
                viewModelFirstTitleTextValue = null;
            }
        } else {
            viewModelSecondTitleTextValue = null;
            viewModelValueSelectButtonIsEnabled = false;
            viewModelItemBinding = null;
            viewModelItemsValue = null;
            viewModelIsEmptyValue = false;
            viewModelOnQueryTextChange = null;
            viewModelFirstTitleTextValue = null;
            viewModelLoadingStateValue = false;
        }
        // Listeners and the divider are set only on a full invalidation; a later view-model swap
        // (0x20) does not reattach them, and the click callbacks still reach the new model because
        // they read mViewModel at click time.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.selectButton.setOnClickListener(mCallback2);
            RecyclerViewAdaptersKt.addDividerDecoration(this.childrenList, false);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Enabled exactly when a selected child value exists.
            this.selectButton.setEnabled(viewModelValueSelectButtonIsEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            GenericAdaptersKt.setVisible(this.mboundView1, viewModelIsEmptyValue);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // Uses the same 0x70 mask as the resolving step, so both titles here are freshly
            // resolved strings.
            TextViewBindingAdapter.setText(this.firstTitleText, viewModelFirstTitleTextValue);
            TextViewBindingAdapter.setText(this.secondTitleText, viewModelSecondTitleTextValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            GenericAdaptersKt.setVisible(this.prog, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // Rebinds the adapter with the current item binding and combined item list; the
            // trailing nulls leave the optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.childrenList, viewModelItemBinding, viewModelItemsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // Only a text-change listener is set; the submit-listener argument is null.
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, viewModelOnQueryTextChange);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId) {
        // callbackId is the id given to the OnClickListener instances made in the constructor.
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                CreateConversationViewModel viewModel = mViewModel;
                // A click before any view model is set does nothing.
                if (viewModel != null) {
                    Timber.Forest.e("Conversation: Cancel");
                    // postValue hands the close event, a new Event around Unit.INSTANCE, to the
                    // main thread asynchronously.
                    viewModel.getCloseEvent().postValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CreateConversationViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Conversation: Select");
                    // Select reads the selection at click time; with nothing selected no event is
                    // sent, which matches the disabled button state.
                    Child child = (Child) viewModel.getSelectedChild().getValue();
                    if (child != null) {
                        // setValue dispatches synchronously and must run on the main thread, where
                        // click callbacks are delivered.
                        viewModel.getChildSelectedEvent().setValue(new Event<>(child));
                    }
                }
                break;
            }
        }
    }

    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
        /**
         * Set on each bind that touches 0x20 or 0x40; the listener is attached only when this is
         * non-null.
         */
        public CreateConversationViewModel value;

        @Override
        public final boolean onQueryTextChange(String query) {
            // Returning false lets the SearchView carry on with its default handling of the text
            // change.
            value.onQueryTextChange(query);
            return false;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedChild
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.isEmpty
        flag 3 (0x8L): viewModel.loadingState
        flag 4 (0x10L): viewModel.authDelegate.getUserInfoLiveData()
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flags 7 and 9 (0x80L, 0x200L): user has no full access
        flags 8 and 10 (0x100L, 0x400L): user has full access
    flag mapping end*/
}
