/*
 * Binds the calendar participants screen to a BaseCalendarParticipantsViewModel. The view model's
 * loading LiveData drives the progress bar, its combined item list fills the participant
 * RecyclerView through a diff-aware adapter, and its title resource sets the title text, which
 * also closes the screen when clicked. Changes are recorded as bits in mDirtyFlags: bit 1 is the
 * loading LiveData, bit 2 the combined items, bit 4 the view model and bit 8 a full rebind.
 * setVariable, onFieldChange and invalidateAll set these bits and call requestRebind, and
 * executeBindings then takes and clears them under the instance lock and updates only the views
 * whose masks overlap them.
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

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.ui.calendar.detail.participants.BaseCalendarParticipantsViewModel;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import timber.log.Timber;

public class FragmentCalendarParticipantsBindingImpl extends FragmentCalendarParticipantsBinding
        implements OnClickListener.Listener {
    /**
     * Holds the one view id that mapBindings resolves by id rather than by tag, stored at slot 5
     * of the six-slot array built in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but invalidateAll overwrites it with 8 before the constructor
     * returns.
     */
    public long mDirtyFlags = -1L;
    /**
     * Receives the loading flag through GenericAdaptersKt.setVisible whenever bit 1, 4 or 8 is
     * dirty.
     */
    public final ProgressBar progressBar;
    public final OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.participantList, 5);
    }

    public FragmentCalendarParticipantsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentCalendarParticipantsBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 2, 3 and 1 supply the superclass's titleText, participantList and countText; slot
        // 0 is the root ConstraintLayout and slot 4 the progress bar.
        super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        // Clearing the tags removes the markers mapBindings used to locate these views.
        titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[4];
        progressBar.setTag(null);
        participantList.setTag(null);
        countText.setTag(null);
        setRootTag(root);
        // This is the only click callback created, so _internalCallbackOnClick ignores its source id.
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings, so every view is bound
        // once even before a view model is set; mCallback1 already exists by then for the bit-8
        // branch.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            CombinedLiveData liveData = (CombinedLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData liveData = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (9 == variableId) {
            mViewModel = (BaseCalendarParticipantsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        BaseCalendarParticipantsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Timber.Forest.e("Participants: Close");
            viewModel.getNavigationEvents().postValue(new Event<>(Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BaseCalendarParticipantsViewModel viewModel = mViewModel;
        boolean loading = false;
        int groupCount;
        DiffUtil.ItemCallback diffCallback;
        me.tatarka.bindingcollectionadapter2.OnItemBind dispatcher;
        List items;
        // Example: when only the items LiveData emits, dirtyFlags is 2, so 0xe matches and the
        // list is rebound, while 0xc and 0xd miss and the title and progress bar keep their last
        // values.
        if ((0xfL & dirtyFlags) != 0L) {
            // Falls back to resource 0 when the view model is null or neither bit 4 nor bit 8 is
            // set.
            groupCount = (dirtyFlags & 0xcL) != 0L && viewModel != null ? viewModel.getTitleResId() : 0;
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData combinedItems;
                if (viewModel != null) {
                    diffCallback = viewModel.getDiffConfig();
                    dispatcher = viewModel.getDispatcher();
                    combinedItems = viewModel.getCombinedItems();
                } else {
                    dispatcher = null;
                    combinedItems = null;
                    diffCallback = null;
                }
                // Re-registering local field 1 moves observation to the current view model's
                // LiveData, so its emissions set bit 2; passing null stops observing.
                updateLiveDataRegistration(1, combinedItems);
                // A null LiveData or an unset value gives a null item list.
                items = combinedItems != null ? (List) combinedItems.getValue() : null;
            } else {
                items = null;
                dispatcher = null;
                diffCallback = null;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                LiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(0, loadingState);
                // safeUnbox turns a null or missing Boolean into false, so the progress bar
                // receives false until a loading value is posted.
                loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            }
        } else {
            groupCount = 0;
            items = null;
            dispatcher = null;
            diffCallback = null;
        }
        // Flag 8 is only set by a full invalidation, so the click listener is bound once
        if ((dirtyFlags & 8L) != 0L) {
            titleText.setOnClickListener(mCallback1);
        }
        if ((0xdL & dirtyFlags) != 0L) {
            GenericAdaptersKt.setVisible(progressBar, loading);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // The view model's dispatcher becomes the item binding, and its diff callback is
            // wrapped in an AsyncDifferConfig for the adapter's list updates.
            BindingRecyclerViewAdapters.setAdapter(participantList, BindingCollectionAdapters.toItemBinding(dispatcher), items, null, null, null,
                    BindingRecyclerViewAdapters.toAsyncDifferConfig(diffCallback));
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            TextViewAdaptersKt.setTextRes(titleText, groupCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work whenever any dirty bit is still set.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
