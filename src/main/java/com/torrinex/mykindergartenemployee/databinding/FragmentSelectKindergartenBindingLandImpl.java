/*
 * Binds another layout of the select-kindergarten screen to SelectKindergartenViewModel, using the
 * same dirty-bit scheme, LiveData registrations and click routing as the other implementation of
 * FragmentSelectKindergartenBinding. setVariable and onFieldChange mark bits in mDirtyFlags, and
 * executeBindings clears them and updates only the affected views: loading indicator,
 * second-action button state, item list and search listener. This layout sets three text sizes
 * instead of two and fills a different set of view slots in the shared base class. Button clicks
 * go through numbered callbacks to the view model.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SearchViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.shared.utils.ScreenDimensUtils;
import com.torrinex.mykindergartenemployee.ui.login.selectkindergarten.SelectKindergartenViewModel;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import timber.log.Timber;

/**
 * Button callbacks arrive in _internalCallbackOnClick through the OnClickListener.Listener
 * interface, identified by source id.
 */
public class FragmentSelectKindergartenBindingLandImpl extends FragmentSelectKindergartenBinding implements OnClickListener.Listener {

    // View ids without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public OnQueryTextChangeImpl mQueryListener;
    // Dirty flags: 0x1 selected role, 0x2 filtered items, 0x4 loading state, 0x8 view model, 0x10 initial bind
    public long mDirtyFlags = -1L;
    /**
     * Source id 2, set on fourthButton; a click calls confirmSelection.
     */
    public final OnClickListener mCallback2;
    /**
     * Source id 1, set on thirdButton; a click posts the back-to-login event.
     */
    public final OnClickListener mCallback1;

    static {
        // Maps view ids to slots 9 to 13 of the 14-slot bindings array, which are found by id
        // rather than cast in the constructor.
        sViewsWithIds.put(2131362516, 9);
        sViewsWithIds.put(2131362086, 10);
        sViewsWithIds.put(2131362270, 11);
        sViewsWithIds.put(2131361994, 12);
        sViewsWithIds.put(2131362969, 13);
    }

    public FragmentSelectKindergartenBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // Gathers the root and its child views into a 14-slot array that the private constructor
        // then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentSelectKindergartenBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fills only the base-class view slots that exist in this layout; the others are null, so
        // code using this binding must not rely on them.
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
        // Tags are cleared once each view is held in a field.
        this.loadingBar.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.subtitleText.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        this.searchView.setTag(null);
        // Tagging the root lets this binding be retrieved from its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the initial-bind bit so the first pass wires listeners, text sizes and all
        // data-driven views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10; because every mask in executeBindings includes
                // 0x10, the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A zero flag word means no pass is pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 9, the view model, is accepted; other ids return false without touching state.
        if (9 == variableId) {
            this.mViewModel = (SelectKindergartenViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Bit 0x8 causes every LiveData source and the query listener to be read again on the
            // next pass.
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
        // Local ids 0, 1 and 2 are the selected-role, items and loading registrations from
        // executeBindings; field id 0 marks a value change and sets bit 0x1, 0x2 or 0x4 in that
        // order. Anything else sets nothing and returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under one lock means bits set by a concurrent change
            // survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectKindergartenViewModel viewModel = mViewModel;
        long initialBind = dirtyFlags & 0x10L;
        int smallTextSize;
        int mediumTextSize;
        int largeTextSize;
        // The three sizes are needed only on the initial pass, the only place they are applied;
        // otherwise they stay zero and go unused.
        if (initialBind != 0L) {
            smallTextSize = ScreenDimensUtils.getSmallTextSize();
            mediumTextSize = ScreenDimensUtils.getMediumTextSize();
            largeTextSize = ScreenDimensUtils.getLargeTextSize();
        } else {
            smallTextSize = 0;
            mediumTextSize = 0;
            largeTextSize = 0;
        }
        boolean hasSelectedRole;
        ItemBinding viewModelItemBinding;
        List viewModelFilteredItemsGetValue;
        boolean loading;
        OnQueryTextChangeImpl queryListener;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 means selected role changed, view model replaced or initial bind; a role
            // change alone gives 0x1 & 0x19 = 0x1.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelSelectedRoleLiveData;
                if (viewModel != null) {
                    viewModelSelectedRoleLiveData = viewModel.getSelectedRoleLiveData();
                } else {
                    viewModelSelectedRoleLiveData = null;
                }
                // Local id 0 links this LiveData to the case-0 branch of onFieldChange; a null
                // view model registers null.
                updateLiveDataRegistration(0, viewModelSelectedRoleLiveData);
                // The role's value is not inspected, only whether it is non-null.
                if ((viewModelSelectedRoleLiveData != null ? viewModelSelectedRoleLiveData.getValue() : null) != null) {
                    hasSelectedRole = true;
                } else {
                    hasSelectedRole = false;
                }
            } else {
                hasSelectedRole = false;
            }
            // Mask 0x1a reads the item list and its item binding together, so the adapter always
            // receives a matching pair.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelFilteredItems;
                if (viewModel != null) {
                    viewModelFilteredItems = viewModel.getItems();
                    viewModelItemBinding = viewModel.getItemBinding();
                } else {
                    viewModelFilteredItems = null;
                    viewModelItemBinding = null;
                }
                updateLiveDataRegistration(1, viewModelFilteredItems);
                // Null when there is no view model or the LiveData holds no value yet.
                viewModelFilteredItemsGetValue = viewModelFilteredItems != null ? (List) viewModelFilteredItems.getValue() : null;
            } else {
                viewModelFilteredItemsGetValue = null;
                viewModelItemBinding = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelLoadingLiveData;
                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.getLoadingState();
                } else {
                    viewModelLoadingLiveData = null;
                }
                updateLiveDataRegistration(2, viewModelLoadingLiveData);
                // A null Boolean unboxes to false, so the loading indicator is treated as off
                // until loading state is set.
                loading = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? (Boolean) viewModelLoadingLiveData.getValue() : null);
            } else {
                loading = false;
            }
            // Only mask 0x18 (view model or initial bind) rebuilds the listener; it stays null
            // without a view model or below API level 11.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null && ViewDataBinding.getBuildSdkInt() >= 11) {
                queryListener = mQueryListener;
                if (queryListener == null) {
                    queryListener = new OnQueryTextChangeImpl();
                    mQueryListener = queryListener;
                }
                // The same listener object is reused; only its view model reference moves to the
                // current one.
                queryListener.value = viewModel;
            } else {
                queryListener = null;
            }
        } else {
            queryListener = null;
            viewModelFilteredItemsGetValue = null;
            hasSelectedRole = false;
            loading = false;
            viewModelItemBinding = null;
        }
        // Runs before the initial-bind setup; these blocks touch different views, so their order
        // does not change the result.
        if ((dirtyFlags & 0x1cL) != 0) {
            GenericAdaptersKt.setVisible(this.loadingBar, loading);
        }
        // Setup that needs no view-model data and is done once: click callbacks, three text sizes
        // and the list divider.
        if (initialBind != 0) {
            this.thirdButton.setOnClickListener(mCallback1);
            this.fourthButton.setOnClickListener(mCallback2);
            // COMPLEX_UNIT_PX applies the ScreenDimensUtils results as raw pixel sizes.
            this.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, smallTextSize);
            this.emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
            this.footerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSize);
            RecyclerViewAdaptersKt.addDividerDecoration(this.recyclerView, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // fourthButton is enabled only while a selected role exists; with no view model it is
            // disabled.
            this.fourthButton.setEnabled(hasSelectedRole);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Hands the item binding and list to the RecyclerView helper, leaving its optional
            // arguments null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelFilteredItemsGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // No submit listener is set; a null change listener, as when there is no view model,
            // stops query forwarding.
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, queryListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Ids 1 and 2 match mCallback1 and mCallback2; a missing view model makes either click do
        // nothing.
        switch(sourceId) {
            case 1: {
                SelectKindergartenViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Select Kindergarten: Cancel");
                    // Posts a Unit-wrapped Event on the back-to-login LiveData; setValue runs on
                    // the main thread here, as click handling does.
                    viewModel.getBackToLoginEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                SelectKindergartenViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The second action needs no data from the view; confirmSelection works from
                    // view-model state.
                    viewModel.confirmSelection();
                }
                break;
            }
        }
    }

    /**
     * Holds the view model that receives search text; executeBindings sets value before the
     * SearchView can call it.
     */
    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
        public SelectKindergartenViewModel value;

        @Override
        public final boolean onQueryTextChange(String query) {
            SelectKindergartenViewModel viewModel = this.value;
            Timber.Forest.e("Select Kindergarten: Search");
            // Writes each change, empty text included, into the search query LiveData.
            viewModel.getSearchQueryLiveData().setValue(query);
            // Returning false keeps the SearchView's own handling of the text change.
            return false;
        }
    }
}
