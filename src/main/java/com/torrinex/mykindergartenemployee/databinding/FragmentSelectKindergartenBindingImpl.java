/*
 * Binds one layout of the select-kindergarten screen to a SelectKindergartenViewModel. It maps the
 * layout's views, observes three LiveData values from the view model and copies their values into
 * the views. Bits in mDirtyFlags record what changed: setVariable and onFieldChange set bits, and
 * executeBindings clears them and updates only the views whose inputs are marked. Clicks on the
 * two buttons reach the view model through numbered callbacks, and a reused query listener
 * forwards search text to it. The first pass also sets text sizes, button listeners and the list
 * divider.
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
 * Implementing OnClickListener.Listener sends both button callbacks into _internalCallbackOnClick,
 * tagged with their source id.
 */
public class FragmentSelectKindergartenBindingImpl extends FragmentSelectKindergartenBinding implements OnClickListener.Listener {

    // View ids without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // listeners
    public OnQueryTextChangeImpl mQueryListener;
    // Dirty flags: 0x1 selected role, 0x2 filtered items, 0x4 loading state, 0x8 view model, 0x10 initial bind
    public long mDirtyFlags = -1L;
    /**
     * Click source id 2, attached to the second button and routed to confirmSelection.
     */
    public final OnClickListener mCallback2;
    /**
     * Click source id 1, attached to the first button and routed to the back-to-login event.
     */
    public final OnClickListener mCallback1;

    static {
        // Keys are view ids and values are slots 9 to 13 of the 14-slot bindings array; slots 0 to
        // 8 hold the root and the views the constructor casts.
        sViewsWithIds.put(2131362560, 9);
        sViewsWithIds.put(2131362439, 10);
        sViewsWithIds.put(2131362454, 11);
        sViewsWithIds.put(2131361995, 12);
        sViewsWithIds.put(2131362968, 13);
    }

    public FragmentSelectKindergartenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the root and its child views into a 14-slot array before the private
        // constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentSelectKindergartenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes a fixed list of view slots; this layout fills the slots its views
        // match and passes null for the rest.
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
        // Tags are cleared once the views are held in fields.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.searchView.setTag(null);
        this.summaryText.setTag(null);
        // The root tag lets this binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the initial-bind bit so the first executeBindings pass sets listeners, text sizes
        // and every data-driven view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 16 is 0x10, the initial-bind bit, and every mask tested
                // in executeBindings includes it, so the next pass refreshes everything.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work queued.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Variable id 9 is the view model; any other id returns false and changes nothing.
        if (9 == variableId) {
            this.mViewModel = (SelectKindergartenViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Bit 0x8 makes the next pass read every LiveData source and the query listener again
            // from the new view model.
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
        // Local ids 0, 1 and 2 match the registrations made in executeBindings for selected role,
        // items and loading state; a value change (field id 0) sets the matching bit, so id 2 sets
        // 0x4. Any other id or field id returns false and sets nothing.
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
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and is kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectKindergartenViewModel viewModel = mViewModel;
        long initialBind = dirtyFlags & 0x10L;
        int mediumTextSize;
        int largeTextSize;
        // Text sizes are read only on the initial pass because they are applied only then; the
        // zero fallbacks are never used.
        if (initialBind != 0L) {
            mediumTextSize = ScreenDimensUtils.getMediumTextSize();
            largeTextSize = ScreenDimensUtils.getLargeTextSize();
        } else {
            mediumTextSize = 0;
            largeTextSize = 0;
        }
        boolean hasSelectedRole;
        ItemBinding viewModelItemBinding;
        List viewModelFilteredItemsGetValue;
        boolean loading;
        OnQueryTextChangeImpl queryListener;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 covers selected role, view model and initial bind; after setVariable the
            // flags are 0x8, and 0x8 & 0x19 = 0x8, so the role is read again.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelSelectedRoleLiveData;
                if (viewModel != null) {
                    viewModelSelectedRoleLiveData = viewModel.getSelectedRoleLiveData();
                } else {
                    viewModelSelectedRoleLiveData = null;
                }
                // Registering under local id 0 ties this LiveData to the case-0 branch of
                // onFieldChange; with no view model the registration is null.
                updateLiveDataRegistration(0, viewModelSelectedRoleLiveData);
                // Only presence matters: any non-null selected role counts, whatever its value.
                if ((viewModelSelectedRoleLiveData != null ? viewModelSelectedRoleLiveData.getValue() : null) != null) {
                    hasSelectedRole = true;
                } else {
                    hasSelectedRole = false;
                }
            } else {
                hasSelectedRole = false;
            }
            // Mask 0x1a covers items changed, view model replaced or initial bind; the item
            // binding is read again together with the list.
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
                // A missing view model or an unset LiveData yields a null list for the adapter.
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
                // safeUnbox turns a null loading value into false, so the view is treated as not
                // loading until a value arrives.
                loading = ViewDataBinding.safeUnbox(viewModelLoadingLiveData != null ? (Boolean) viewModelLoadingLiveData.getValue() : null);
            } else {
                loading = false;
            }
            // The listener depends only on the view model, so only mask 0x18 rebuilds it; with no
            // view model, or below API level 11, it stays null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null && ViewDataBinding.getBuildSdkInt() >= 11) {
                queryListener = mQueryListener;
                if (queryListener == null) {
                    queryListener = new OnQueryTextChangeImpl();
                    mQueryListener = queryListener;
                }
                // Pointing the cached listener at the current view model keeps one listener
                // instance across view-model swaps.
                queryListener.value = viewModel;
            } else {
                queryListener = null;
            }
        } else {
            viewModelFilteredItemsGetValue = null;
            hasSelectedRole = false;
            viewModelItemBinding = null;
            loading = false;
            queryListener = null;
        }
        // One-time setup that depends on no view-model data: click callbacks, text sizes and the
        // list divider.
        if (initialBind != 0) {
            this.firstButton.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
            // COMPLEX_UNIT_PX applies the ScreenDimensUtils values as raw pixels, with no density
            // scaling.
            this.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mediumTextSize);
            float largeTextSizePx = largeTextSize;
            this.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSizePx);
            RecyclerViewAdaptersKt.addDividerDecoration(this.recyclerView, true);
            this.summaryText.setTextSize(TypedValue.COMPLEX_UNIT_PX, largeTextSizePx);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The second button is enabled only while a selected role is present, and it is
            // disabled when there is no view model.
            this.secondButton.setEnabled(hasSelectedRole);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            GenericAdaptersKt.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes the item binding and list to the RecyclerView helper; the trailing nulls
            // leave its optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelFilteredItemsGetValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null submit listener leaves query submission unhandled, and a null change listener
            // stops search text from being forwarded.
            SearchViewBindingAdapter.setOnQueryTextListener(this.searchView, null, queryListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source ids match the callbacks built in the constructor; with no view model set, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                SelectKindergartenViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Select Kindergarten: Cancel");
                    // Wraps Unit in an Event and sets it on the back-to-login LiveData; setValue
                    // has to run on the main thread, where click handlers run.
                    viewModel.getBackToLoginEvent().setValue(new Event<>(Unit.INSTANCE));
                }
                break;
            }
            case 2: {
                SelectKindergartenViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.confirmSelection();
                }
                break;
            }
        }
    }

    /**
     * Must have value set before any query arrives; executeBindings sets it before attaching the
     * listener.
     */
    public static class OnQueryTextChangeImpl implements SearchViewBindingAdapter.OnQueryTextChange {
        public SelectKindergartenViewModel value;

        @Override
        public final boolean onQueryTextChange(String query) {
            SelectKindergartenViewModel viewModel = this.value;
            Timber.Forest.e("Select Kindergarten: Search");
            // Every text change, including the empty string when the field is cleared, is written
            // to the view model's search query LiveData.
            viewModel.getSearchQueryLiveData().setValue(query);
            // Returning false leaves the SearchView's default handling of text changes in place.
            return false;
        }
    }
}
