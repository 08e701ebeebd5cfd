/*
 * Binds a municipality-selection screen's views to a SelectMunicipalityViewModel. The constructor
 * maps the inflated view tree into typed fields, and executeBindings pushes view-model state into
 * those views. Three LiveData sources (selected municipality, filtered items and loading state)
 * are observed through numbered registration slots. Each change sets a bit in mDirtyFlags and
 * schedules a rebind, and executeBindings then refreshes only the views whose mask overlaps the
 * pending bits. Button clicks come back through _internalCallbackOnClick, and search text flows
 * out through OnQueryTextChangeImpl into the view model's filter query.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.BR;
import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.core.TripleCombinedLiveData;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Municipality;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils;
import com.torrinex.mykindergartenemployee.ui.login.selectmunicipality.SelectMunicipalityViewModel;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import timber.log.Timber;

public class FragmentSelectMunicipalityBindingImpl extends FragmentSelectMunicipalityBinding implements OnClickListener.Listener {

    /**
     * Views that have ids but no binding expressions, each mapped to its slot in the 14-entry
     * array from mapBindings; slots 0 to 8 hold the bound views that the private constructor
     * casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentSelectMunicipalityConstraintLayout, 9);
        sViewsWithIds.put(R.id.selectMunicipalityGuideline, 10);
        sViewsWithIds.put(R.id.selectMunicipalityInfoLayout, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.closeImage, 13);
    }
    // listeners
    public OnQueryTextChangeImpl queryTextChangeImpl;
    /**
     * Source id 2 goes with the confirm button and id 1 with the cancel button;
     * _internalCallbackOnClick switches on these numbers, so both places must agree.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public FragmentSelectMunicipalityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array with one entry per bound or id-only view, and the
        // private constructor then picks the typed views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentSelectMunicipalityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, and slots for views this layout lacks receive null, so
        // reordering them would put the wrong view in a field.
        super(bindingComponent, root
            , null
            , (Button) bindings[5]
            , (Button) bindings[6]
            , null
            , (TextView) bindings[7]
            , null
            , null
            , (TextView) bindings[8]
            , null
            , null
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[3]
            , (SearchView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicator.setTag(null);
        this.itemList.setTag(null);
        this.searchView.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones value from the field initializer with just the initial-binding
        // bit, so the first executeBindings wires listeners, text sizes and every observed value.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x10 is part of every mask in executeBindings
                // (0x19, 0x1a, 0x1c and 0x18), so this bit alone refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a LiveData change that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id leaves state untouched and returns false.
        // Bit 0x8 is part of every value mask, so swapping the view model re-reads and
        // re-registers all three LiveData sources on the next pass.
        if (9 == variableId) {
            this.mViewModel = (SelectMunicipalityViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // selectedMunicipality, 1 for items and 2 for loadingState. Returning true asks the base
        // class for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedMunicipality(((MutableLiveData) object), fieldId);
            case 1 :
                return onChangeViewModelFilteredItems(((TripleCombinedLiveData) object), fieldId);
            case 2 :
                return onChangeViewModelLoadingState(((MutableLiveData) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMunicipality(MutableLiveData ViewModelSelectedMunicipality, int fieldId) {
        // LiveData changes arrive with BR._all, so only that field id sets bit 0x1; any other id
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilteredItems(TripleCombinedLiveData ViewModelFilteredItems, int fieldId) {
        // Sets bit 0x2, which the 0x1a mask turns into an adapter refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState, int fieldId) {
        // Sets bit 0x4, which the 0x1c mask turns into a loading-indicator update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectMunicipalityViewModel viewModel = mViewModel;
        long initialBindingFlag = 0x10L & dirtyFlags;
        int viewModelSmallTextSize;
        int viewModelExtraLargeTextSize;
        int viewModelNormalTextSize;
        // Text sizes are fetched only on the initial binding. The zero fallbacks are never
        // applied, because the block that uses them is gated by the same flag.
        if (initialBindingFlag != 0L) {
            viewModelSmallTextSize = ScreenDimensUtils.getSmallTextSize();
            viewModelExtraLargeTextSize = ScreenDimensUtils.getExtraLargeTextSize();
            viewModelNormalTextSize = ScreenDimensUtils.getNormalTextSize();
        } else {
            viewModelSmallTextSize = 0;
            viewModelExtraLargeTextSize = 0;
            viewModelNormalTextSize = 0;
        }
        boolean hasSelectedMunicipality;
        ItemBinding viewModelItemBinding;
        List viewModelFilteredItemsValue;
        boolean viewModelLoadingStateValue;
        OnQueryTextChangeImpl viewModelOnQueryTextChange;

        // 0x1f is the union of all five bits; when none is set, every local keeps its default and
        // no view is touched below.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Each mask combines one LiveData bit with the view-model and initial bits. Example:
            // selectedMunicipality changes, onFieldChange sets 0x1, and dirtyFlags 0x1 matches
            // only 0x19, so only the confirm button's enabled state is recomputed.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelSelectedMunicipality;
                if (viewModel != null) {
                    // read viewModel.selectedMunicipality
                    viewModelSelectedMunicipality = viewModel.getSelectedMunicipality();
                } else {
                    viewModelSelectedMunicipality = null;
                }
                // Registering slot 0, or re-registering it after a view-model swap, routes later
                // changes to onFieldChange; passing null drops the earlier observer.
                updateLiveDataRegistration(0, viewModelSelectedMunicipality);

                // read viewModel.selectedMunicipality.getValue() != null
                if ((viewModelSelectedMunicipality != null ? (Municipality) viewModelSelectedMunicipality.getValue() : null) != null) {
                    hasSelectedMunicipality = true;
                } else {
                    hasSelectedMunicipality = false;
                }
            } else {
                hasSelectedMunicipality = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData viewModelFilteredItems;
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelFilteredItems = viewModel.getItems();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.getItemBinding();
                } else {
                    viewModelFilteredItems = null;
                    viewModelItemBinding = null;
                }
                updateLiveDataRegistration(1, viewModelFilteredItems);

                // read viewModel.items.getValue()
                viewModelFilteredItemsValue = viewModelFilteredItems != null ? (List) viewModelFilteredItems.getValue() : null;
            } else {
                viewModelFilteredItemsValue = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData viewModelLoadingState;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.getLoadingState();
                } else {
                    viewModelLoadingState = null;
                }
                updateLiveDataRegistration(2, viewModelLoadingState);

                // read viewModel.loadingState.getValue()
                viewModelLoadingStateValue = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
            } else {
                viewModelLoadingStateValue = false;
            }
            // The query listener depends only on the view model, so only bits 0x8 and 0x10 rebuild
            // it. It is created only on build SDK 11 or higher; otherwise null goes to the
            // SearchView.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null && ViewDataBinding.getBuildSdkInt() >= 11) {
                // read viewModel::onQueryTextChange
                viewModelOnQueryTextChange = queryTextChangeImpl;
                // One listener object is reused across rebinds, and only its value is repointed at
                // the current view model.
                if (viewModelOnQueryTextChange == null) {
                    viewModelOnQueryTextChange = new OnQueryTextChangeImpl();
                    queryTextChangeImpl = viewModelOnQueryTextChange;
                }
                viewModelOnQueryTextChange.value = viewModel;
            } else {
                viewModelOnQueryTextChange = null;
            }
        } else {
            viewModelOnQueryTextChange = null;
            viewModelFilteredItemsValue = null;
            hasSelectedMunicipality = false;
            viewModelItemBinding = null;
            viewModelLoadingStateValue = false;
        }
        // batch finished
        if (initialBindingFlag != 0L) {
            this.cancelButton.setOnClickListener(mCallback1);
            this.confirmButton.setOnClickListener(mCallback2);
            // unit 0 is pixels
            this.titleText.setTextSize(0, viewModelExtraLargeTextSize);
            this.subtitleText.setTextSize(0, viewModelSmallTextSize);
            RecyclerViewAdaptersKt.addDividerDecoration(this.itemList, true);
            this.captionText.setTextSize(0, viewModelNormalTextSize);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // Confirm stays disabled until the selected municipality holds a value.
            this.confirmButton.setEnabled(hasSelectedMunicipality);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            GenericAdaptersKt.setVisible(this.loadingIndicator, viewModelLoadingStateValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The adapter is reset from the current item binding and list whenever items or the
            // view model change.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelFilteredItemsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, viewModelOnQueryTextChange);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source ids come from the constructor, with 1 for cancel and 2 for confirm. A click that
        // arrives before a view model is set does nothing.
        switch(sourceId) {
            case 1: {
                SelectMunicipalityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Select Municipality: Cancel");
                    // A new Event is posted on each cancel click; postValue delivers it to
                    // observers on the main thread.
                    viewModel.getNavigateUpEvent().postValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                SelectMunicipalityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.confirm();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
        public SelectMunicipalityViewModel value;

        @Override
        public final boolean onQueryTextChange(String newSearch) {
            SelectMunicipalityViewModel viewModel = this.value;
            Timber.Forest.e("Select Municipality: Search");
            // setValue must run on the main thread, where SearchView callbacks arrive. Returning
            // false leaves the SearchView's own handling of the change in place.
            viewModel.getFilterQuery().setValue(newSearch);
            return false;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedMunicipality
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
    //end
}
