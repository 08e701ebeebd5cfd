/*
 * Binds an announcement receivers view model to a title, a progress bar, a receivers list and an
 * empty-state text, and sends title clicks back to the view model. setVariable and onFieldChange
 * only raise dirty bits under the binding's lock. executeBindings later snapshots those bits and
 * updates only the views whose inputs changed. Loading state and the items LiveData are watched in
 * slots 0 and 1. The empty-state text resource is read directly from the view model, so it
 * refreshes only when the view model is replaced or everything is invalidated.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.BaseAnnouncementReceiversViewModel;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import timber.log.Timber;

public class FragmentAnnouncementReceiversBindingImpl extends FragmentAnnouncementReceiversBinding implements OnClickListener.Listener {

    /**
     * Maps one view id to array index 5, so mapBindings finds that view by its id rather than by a
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362152, 5);
    }
    // views
    public final ProgressBar mboundView2;
    public final OnClickListener mCallback1;

    public FragmentAnnouncementReceiversBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six array entries: 0 root layout, 1 empty view, 2 title, 3 receivers list, 4 progress
        // bar and 5 the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentAnnouncementReceiversBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // view 5 is mapped by id but not bound
        TextView unboundView = (TextView) bindings[5];
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Index 4 is the progress bar. It is kept as a field here because the base class holds no
        // reference to it.
        this.mboundView2 = (ProgressBar) bindings[4];
        this.mboundView2.setTag(null);
        this.receiversRecyclerView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // Created once, with source id 1, and reused on every rebind; clicks on the title come
        // back to _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only the invalidate-all bit, so the first bind attaches the click listener and
        // fills every view.
        invalidateAll();
    }

    /**
     * Every view mask in executeBindings (0x8, 0xd, 0xe, 0xc) includes 0x8, so this forces a
     * complete rebind that also reattaches the title click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for executeBindings to clear it.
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
     * Only id 9 sets the view model. A non-null value of another type fails the cast with a
     * ClassCastException. Bit 0x4 reaches every view-model branch except the click listener's.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            this.viewModel = (BaseAnnouncementReceiversViewModel) variable;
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
     * Slot 0 watches loading state (bit 0x1) and slot 1 the items LiveData (bit 0x2). Only field
     * id 0 raises a bit, and a true return asks for a rebind.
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
                CombinedLiveData viewModelItemsLiveData = (CombinedLiveData) object;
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

    /**
     * sourceId is not checked because mCallback1, on the title, is the only listener that calls
     * back here. With no view model the click is ignored. Otherwise the method logs, then posts a
     * close event wrapping Unit; postValue hands the event to observers on the main thread later,
     * not during the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        BaseAnnouncementReceiversViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            Timber.Forest.e("Receivers: Close");
            viewModel.getCloseEvent().postValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits atomically, so bits raised mid-bind survive for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAnnouncementReceiversViewModel viewModel = this.viewModel;
        boolean viewModelLoadingStateGetValueBoolean = false;
        int viewModelEmptyViewTextRes;
        DiffUtil.ItemCallback viewModelDiffConfig;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelCallback;
        List viewModelItemsLiveDataGetValue;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xc is view model or invalidate-all. The selected-count resource is not LiveData, so
            // an items change alone (0x2 & 0xc = 0) leaves the empty view untouched. A null view
            // model yields 0.
            viewModelEmptyViewTextRes = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.getSelectedCountRes() : 0;

            // 0xe is items, view model or invalidate-all. The callback and diff config are reread
            // along with the list, so the adapter is always rebuilt from one view model's parts.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelItemsLiveData;
                    if (viewModel != null) {
                        // read viewModel.diffConfig
                        viewModelDiffConfig = viewModel.getDiffConfig();
                        // read viewModel.callback
                        viewModelCallback = viewModel.getCallback();
                        // read viewModel.itemsLiveData
                        viewModelItemsLiveData = viewModel.getItemsLiveData();
                    } else {
                        viewModelCallback = null;
                        viewModelItemsLiveData = null;
                        viewModelDiffConfig = null;
                    }
                // Moves slot 1 to the current items LiveData and drops the old view model's
                // source.
                updateLiveDataRegistration(1, viewModelItemsLiveData);


                // read viewModel.itemsLiveData.getValue()
                viewModelItemsLiveDataGetValue = viewModelItemsLiveData != null ? (List) viewModelItemsLiveData.getValue() : null;
            } else {
                viewModelItemsLiveDataGetValue = null;
                viewModelCallback = null;
                viewModelDiffConfig = null;
            }
            // 0xd is loading state, view model or invalidate-all.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelLoadingState;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    } else {
                        viewModelLoadingState = null;
                    }
                // Slot 0 follows loading state. A null LiveData or value unboxes to false.
                updateLiveDataRegistration(0, viewModelLoadingState);


                // read safeUnbox(viewModel.loadingState.getValue())
                viewModelLoadingStateGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? (Boolean) viewModelLoadingState.getValue() : null);
            }
        } else {
            viewModelEmptyViewTextRes = 0;
            viewModelItemsLiveDataGetValue = null;
            viewModelCallback = null;
            viewModelDiffConfig = null;
        }
        // Only a full invalidation reattaches the listener. The callback reads this.viewModel at
        // click time, so a new view model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The progress bar's visibility follows the loading-state boolean.
            GenericAdaptersKt.setVisible(this.mboundView2, viewModelLoadingStateGetValueBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter gets its item binding from the callback, the current list, and an async
            // differ config built from the diff config.
            BindingRecyclerViewAdapters.setAdapter(this.receiversRecyclerView, BindingCollectionAdapters.toItemBinding(viewModelCallback), viewModelItemsLiveDataGetValue, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(viewModelDiffConfig));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Sets the empty view's text from the resource id, which is 0 when there is no view
            // model.
            TextViewAdaptersKt.setTextRes(this.emptyView, viewModelEmptyViewTextRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.itemsLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
