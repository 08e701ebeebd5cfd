/*
 * Binds DailyNoteSelectChildViewModel to a child picker made of a searchable RecyclerView, cancel
 * and confirm buttons, a content layout and a loading bar. Clicks return through
 * _internalCallbackOnClick with the source id given to each OnClickListener and become Event
 * values in the view model's LiveData. Search text reaches viewModel.onQueryTextChange through one
 * reused OnQueryTextChangeImpl. LiveData changes and setVariable only set dirty bits.
 * executeBindings then refreshes the matching views, and the listeners are attached only on the
 * full-rebind bit.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Child;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.selectchild.DailyNoteSelectChildViewModel;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import timber.log.Timber;

public class FragmentDailyNoteSelectChildBindingImpl extends FragmentDailyNoteSelectChildBinding
        implements OnClickListener.Listener {

    /**
     * Created lazily on the first pass that has a view model, then kept so later passes only
     * update its value.
     */
    public OnQueryTextChangeImpl searchViewOnQueryTextChange;
    // Dirty flags: 0x1 selectedChild, 0x2 childItems, 0x4 isContentVisible, 0x8 isLoading,
    // 0x10 viewModel, 0x20 full rebind.
    public long mDirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final ProgressBar loadingProgressBar;
    /**
     * Source id 1, which _internalCallbackOnClick treats as cancel.
     */
    public final OnClickListener mCallbackCancel;
    /**
     * Source id 2, which _internalCallbackOnClick treats as confirm.
     */
    public final OnClickListener mCallbackConfirm;

    public FragmentDailyNoteSelectChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id map, all seven slots are found through the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }
    private FragmentDailyNoteSelectChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[5]
            , (SearchView) bindings[4]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingProgressBar = (ProgressBar) bindings[6];
        this.loadingProgressBar.setTag(null);
        this.childRecyclerView.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 must match the switch cases in _internalCallbackOnClick. Both listeners
        // exist before invalidateAll, so the first pass can attach them.
        mCallbackCancel = new OnClickListener(this, 1);
        mCallbackConfirm = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the only one that matches the 0x20 mask, so click listeners and the
                // divider are set up on a full rebind and not on a view-model change.
                mDirtyFlags = 0x20L;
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
        // Only id 9 is accepted as the view model; other ids return false.
        if (9 == variableId) {
            this.mViewModel = (DailyNoteSelectChildViewModel) variable;
            synchronized(this) {
                // Bit 0x10 re-fetches all four LiveData and updates the query listener's view
                // model.
                mDirtyFlags |= 0x10L;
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
        // Slots are 0 selected child, 1 items, 2 content visibility and 3 loading; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedChild((MutableLiveData<Child>) object, fieldId);
            case 1 :
                return onChangeViewModelChildItems((CombinedLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsContentVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, a new value, by setting its own bit.
     */
    private boolean onChangeViewModelSelectedChild(MutableLiveData<Child> ViewModelSelectedChild, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildItems(CombinedLiveData ViewModelChildItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsContentVisible(MutableLiveData<Boolean> ViewModelIsContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                DailyNoteSelectChildViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Daily Note Child: Cancel");
                    viewModel.getNavigateBackEvent().postValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                DailyNoteSelectChildViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Daily Note Child: Select");
                    // Nothing is sent when no child is selected; the confirm button is also
                    // disabled in that state.
                    Child viewModelSelectedChildValue = (Child) viewModel.getSelectedChild().getValue();
                    if (viewModelSelectedChildValue != null) {
                        viewModel.getChildSelectedEvent().setValue(new Event<>(viewModelSelectedChildValue));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means changes made during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DailyNoteSelectChildViewModel viewModel = mViewModel;
        boolean viewModelHasSelectedChild;
        ItemBinding viewModelItemBinding;
        List viewModelChildItemsValue;
        boolean viewModelIsContentVisibleValueUnboxed;
        boolean viewModelIsLoadingValueUnboxed;
        OnQueryTextChangeImpl searchViewOnQueryTextChangeValue;

        // Mask 0x3f covers every bit; when none is set, the defaults below are never written.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData viewModelSelectedChild;
                if (viewModel != null) {
                    viewModelSelectedChild = viewModel.getSelectedChild();
                } else {
                    viewModelSelectedChild = null;
                }
                updateLiveDataRegistration(0, viewModelSelectedChild);
                // Example: with no view model, or a LiveData holding null, this is false and the
                // confirm button is disabled.
                viewModelHasSelectedChild = (viewModelSelectedChild != null ? viewModelSelectedChild.getValue() : null) != null;
            } else {
                viewModelHasSelectedChild = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData viewModelChildItems;
                if (viewModel != null) {
                    // The item binding is read with the items but is not observed, so it only
                    // changes when slot 1 or the view model changes.
                    viewModelChildItems = viewModel.getItems();
                    viewModelItemBinding = viewModel.getItemBinding();
                } else {
                    viewModelChildItems = null;
                    viewModelItemBinding = null;
                }
                updateLiveDataRegistration(1, viewModelChildItems);
                viewModelChildItemsValue = viewModelChildItems != null ? (List) viewModelChildItems.getValue() : null;
            } else {
                viewModelChildItemsValue = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData viewModelIsContentVisible;
                if (viewModel != null) {
                    // The Boolean from isEmpty drives contentLayout visibility; a missing value
                    // unboxes to false.
                    viewModelIsContentVisible = viewModel.isEmpty();
                } else {
                    viewModelIsContentVisible = null;
                }
                updateLiveDataRegistration(2, viewModelIsContentVisible);
                viewModelIsContentVisibleValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsContentVisible != null ? (Boolean) viewModelIsContentVisible.getValue() : null);
            } else {
                viewModelIsContentVisibleValueUnboxed = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingState();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(3, viewModelIsLoading);
                viewModelIsLoadingValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingValueUnboxed = false;
            }
            // The query listener is reused and only attached on API 11 and above.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null && ViewDataBinding.getBuildSdkInt() >= 11) {
                // The same listener object is reused across passes. With no view model, or on API
                // below 11, null is passed to the search view instead.
                searchViewOnQueryTextChangeValue = searchViewOnQueryTextChange;
                if (searchViewOnQueryTextChangeValue == null) {
                    searchViewOnQueryTextChangeValue = new OnQueryTextChangeImpl();
                    searchViewOnQueryTextChange = searchViewOnQueryTextChangeValue;
                }
                searchViewOnQueryTextChangeValue.value = viewModel;
            } else {
                searchViewOnQueryTextChangeValue = null;
            }
        } else {
            viewModelHasSelectedChild = false;
            viewModelIsContentVisibleValueUnboxed = false;
            viewModelIsLoadingValueUnboxed = false;
            viewModelChildItemsValue = null;
            searchViewOnQueryTextChangeValue = null;
            viewModelItemBinding = null;
        }
        // Runs only on a full rebind, so the listeners and the divider decoration are not reset
        // when the view model changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.cancelButton.setOnClickListener(mCallbackCancel);
            this.confirmButton.setOnClickListener(mCallbackConfirm);
            RecyclerViewAdaptersKt.addDividerDecoration(this.childRecyclerView, false);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // Confirm stays enabled only while the selected-child LiveData holds a value.
            this.confirmButton.setEnabled(viewModelHasSelectedChild);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            GenericAdaptersKt.setVisible(this.contentLayout, viewModelIsContentVisibleValueUnboxed);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            GenericAdaptersKt.setVisible(this.loadingProgressBar, viewModelIsLoadingValueUnboxed);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.childRecyclerView, viewModelItemBinding, viewModelChildItemsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // Only a text-change listener is attached; the submit listener is passed as null.
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, searchViewOnQueryTextChangeValue);
        }
    }

    /**
     * Forwards each query change to the current view model, which must be set before the listener
     * is attached; executeBindings sets it first. Returning false lets SearchView keep its default
     * suggestion handling.
     */
    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange{
        public DailyNoteSelectChildViewModel value;
        @Override
        public final boolean onQueryTextChange(String arg0) {
            value.onQueryTextChange(arg0);
            return false;
        }
    }
}
