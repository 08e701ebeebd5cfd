/*
 * Binds a second layout of the municipality-selection screen to SelectMunicipalityViewModel
 * through the same FragmentSelectMunicipalityBinding base, filling a different set of its view
 * fields. The constructor maps the view tree, and three LiveData sources (selected municipality,
 * filtered items and loading state) are registered in slots 0 to 2. Each change sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings clears the bits and updates only the views
 * whose masks match. Clicks on the secondary buttons return through _internalCallbackOnClick, and
 * search text is written to the view model's filter query by OnQueryTextChangeImpl.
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

public class FragmentSelectMunicipalityBindingLandImpl extends FragmentSelectMunicipalityBinding implements OnClickListener.Listener {

    /**
     * Unbound views with ids, each mapped to a slot from 9 to 13 in the 14-entry mapBindings
     * array; slots 0 to 8 hold the views cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.secondaryCancelButton, 9);
        sViewsWithIds.put(R.id.textView13, 10);
        sViewsWithIds.put(R.id.topGuideline, 11);
        sViewsWithIds.put(R.id.closeImageOverpass, 12);
        sViewsWithIds.put(R.id.closeImageLand, 13);
    }
    // listeners
    public OnQueryTextChangeImpl queryTextChangeImpl;
    /**
     * Goes to secondaryConfirmButton with source id 2, and mCallback1 goes to secondaryCancelButton with id
     * 1. Both ids must match _internalCallbackOnClick.
     */
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public FragmentSelectMunicipalityBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's bound and id-only views into 14 slots, which the private
        // constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentSelectMunicipalityBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views by position. This layout fills different positions
        // than the other implementation and passes null for the rest, so the argument order
        // decides which field each view lands in.
        super(bindingComponent, root
            , (ProgressBar) bindings[4]
            , null
            , null
            , (Button) bindings[5]
            , null
            , (Button) bindings[6]
            , (TextView) bindings[8]
            , null
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , null
            , (RecyclerView) bindings[3]
            , (SearchView) bindings[2]
            , null
            );
        // Removes the binding tags that mapBindings relied on to locate these views.
        this.progressBar.setTag(null);
        this.secondaryCancelButton.setTag(null);
        this.secondaryConfirmButton.setTag(null);
        this.descriptionText.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        // The first binding pass needs only the initial bit; invalidateAll overwrites the field's
        // all-ones starting value with it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every update mask, so this one bit is enough to redo every
                // view on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including a change that has been recorded but not
            // yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one handled, and other ids return false. Bit 0x8 is in every
        // value mask, so a new view model makes the next pass re-read all three LiveData sources
        // and move their registrations.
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
        // Dispatches on the registration slot used in executeBindings (0 selected municipality, 1
        // items, 2 loading state); a true result asks the base class to rebind.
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
        // Only the BR._all notification that LiveData changes produce sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilteredItems(TripleCombinedLiveData ViewModelFilteredItems, int fieldId) {
        // Bit 0x2 leads to the list adapter being reset.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableLiveData ViewModelLoadingState, int fieldId) {
        // Bit 0x4 leads to the progress bar's visibility being updated.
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
        // The snapshot and reset are taken together under the lock, so a LiveData change during
        // the pass leaves its bit for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectMunicipalityViewModel viewModel = mViewModel;
        long initialBindingFlag = 0x10L & dirtyFlags;
        int viewModelSmallTextSize;
        int viewModelExtraLargeTextSize;
        int viewModelNormalTextSize;
        // Sizes are read only on the initial pass; the zeros in the other branch never reach a
        // view.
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

        // With none of the five bits set, nothing is read and no view update below runs.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Example: if only the item list changes, dirtyFlags is 0x2, which matches 0x1a but
            // not 0x19, 0x1c or 0x18, so only the adapter is refreshed.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelSelectedMunicipality;
                if (viewModel != null) {
                    // read viewModel.selectedMunicipality
                    viewModelSelectedMunicipality = viewModel.getSelectedMunicipality();
                } else {
                    viewModelSelectedMunicipality = null;
                }
                // Slot 0 must match case 0 in onFieldChange; passing null for a missing view model
                // unregisters the earlier LiveData.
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
            // Only a change of view model or the initial pass touches the search listener. It is
            // built only on build SDK 11 or higher, and null is passed otherwise.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null && ViewDataBinding.getBuildSdkInt() >= 11) {
                // read viewModel::onQueryTextChange
                viewModelOnQueryTextChange = queryTextChangeImpl;
                // Created once and kept in queryTextChangeImpl; later passes only repoint value at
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
            viewModelLoadingStateValue = false;
            viewModelItemBinding = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0L) {
            GenericAdaptersKt.setVisible(this.progressBar, viewModelLoadingStateValue);
        }
        // Listeners, pixel text sizes and the list divider are set once, on the initial pass.
        if (initialBindingFlag != 0L) {
            this.secondaryCancelButton.setOnClickListener(mCallback1);
            this.secondaryConfirmButton.setOnClickListener(mCallback2);
            // unit 0 is pixels
            this.descriptionText.setTextSize(0, viewModelSmallTextSize);
            this.headerText.setTextSize(0, viewModelExtraLargeTextSize);
            this.footerText.setTextSize(0, viewModelNormalTextSize);
            RecyclerViewAdaptersKt.addDividerDecoration(this.itemList, true);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The confirm button is enabled only while a municipality value is present.
            this.secondaryConfirmButton.setEnabled(hasSelectedMunicipality);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Resets the adapter with the current item binding and list when items or the view
            // model change.
            BindingRecyclerViewAdapters.setAdapter(this.itemList, viewModelItemBinding, viewModelFilteredItemsValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, viewModelOnQueryTextChange);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Id 1 comes from mCallback1 and id 2 from mCallback2. Clicks made while mViewModel is
        // null are dropped.
        switch(sourceId) {
            case 1: {
                SelectMunicipalityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Select Municipality: Cancel");
                    // postValue delivers the new Event to observers on the main thread, one per
                    // cancel click.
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
            // setValue needs the main thread, where SearchView callbacks run. Returning false lets
            // the SearchView keep its default handling.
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
