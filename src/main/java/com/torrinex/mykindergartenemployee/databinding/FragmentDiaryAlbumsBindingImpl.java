/*
 * Binds the album picker screen. The view model's items list and binding callback feed a
 * RecyclerView adapter that is rebuilt whenever the list or the model changes. A click on the
 * empty view posts a navigate-back event. Changes arrive through onFieldChange or setVariable as
 * bits in mDirtyFlags, and executeBindings consumes them under the lock.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryAlbumsViewModel;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import timber.log.Timber;

/**
 * Binds a DiaryAlbumsViewModel. Items is the only observed LiveData, at id 0, and the empty view's
 * click goes through _internalCallbackOnClick.
 */
public class FragmentDiaryAlbumsBindingImpl extends FragmentDiaryAlbumsBinding implements OnClickListener.Listener {

    /**
     * Three entries send their keys to slots 3, 4 and 5 of the six-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362756, 3);
        sViewsWithIds.put(2131362059, 4);
        sViewsWithIds.put(2131362371, 5);
    }

    // dirty bits: 0x1 items, 0x2 viewModel, 0x4 everything
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener clickCallback;

    public FragmentDiaryAlbumsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /**
     * Slot 1 is the empty TextView, slot 2 the RecyclerView and slot 0 the root ConstraintLayout.
     */
    private FragmentDiaryAlbumsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[2]
        );
        this.emptyView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The source id is 1. _internalCallbackOnClick ignores sourceId, so every click routed here runs
        // the same handler.
        clickCallback = new OnClickListener(this, 1);
        // Replaces the initial -1 with 0x4, so the first pass both wires the click listener and
        // builds the adapter.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(LiveData items, int fieldId) {
        // Only fieldId 0, the id that LiveData changes report, sets bit 0x1 and schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Bit 0x2 reruns the items block, which moves observation onto the new model's items
        // LiveData.
        if (9 == variableId) {
            this.mViewModel = (DiaryAlbumsViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DiaryAlbumsViewModel viewModel = mViewModel;
        // 0x7 covers items, view model and everything, so any nonzero flag rebuilds the adapter.
        // For example, flags 0x1 after a list change give itemsDirty 0x1.
        long itemsDirty = 0x7L & dirtyFlags;
        ScreenBindingHandler bindingCallback;
        List items;

        if (itemsDirty != 0L) {
            LiveData itemsData;
            if (viewModel != null) {
                bindingCallback = viewModel.getBindingCallback();
                itemsData = viewModel.getItems();
            } else {
                itemsData = null;
                bindingCallback = null;
            }
            // Passing null when there is no view model drops the previous observer; items is null
            // until a value is posted.
            updateLiveDataRegistration(0, itemsData);
            items = itemsData != null ? (List) itemsData.getValue() : null;
        } else {
            items = null;
            bindingCallback = null;
        }
        // The click listener is set only on a full invalidation, because clickCallback reads
        // mViewModel at click time instead of holding a model.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.emptyView.setOnClickListener(clickCallback);
        }
        if (itemsDirty != 0L) {
            // Only the item binding and the list are given; the other four arguments are null, so
            // no custom adapter or diff config is used.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                BindingCollectionAdapters.toItemBinding(bindingCallback), items, null, null, null, null
            );
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // mViewModel is read at click time, so a click before any view model is set does nothing.
        DiaryAlbumsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            Timber.Forest.e("Select Album: Cancel");
            // Each click posts a new Event wrapping Unit on the navigate-back LiveData; postValue
            // hands it to the main thread, so observers see it after this method returns.
            viewModel.getNavigateBackEvent().postValue(new Event<>(Unit.INSTANCE));
        }
    }
}
