/*
 * Binds the diary receivers screen's views to a BaseDiaryReceiversViewModel. setVariable stores
 * the view model, and the LiveData change callbacks record what changed as bits in mDirtyFlags;
 * executeBindings then uses those bits to fetch only the affected view-model values and update the
 * matching views. The loading-state LiveData drives the progress bar. The receivers LiveData,
 * together with the view model's item callback and diff config, feeds the RecyclerView, and the
 * selection limit goes to the footer text. A click on the header text comes back through
 * _internalCallbackOnClick, which posts a navigate-up event. Every method shown here touches
 * mDirtyFlags inside synchronized(this).
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.diary.receivers.BaseDiaryReceiversViewModel;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.Unit;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import timber.log.Timber;

/**
 * Implements OnClickListener.Listener so that mCallback1 can route header clicks back to
 * _internalCallbackOnClick.
 */
public class FragmentDiaryReceiversBindingImpl extends FragmentDiaryReceiversBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with this id has no binding expression but still gets a slot: mapBindings
        // places it at index 5, which the constructor reads as a TextView.
        sViewsWithIds.put(2131362152, 5);
    }

    /**
     * Created once in the constructor with source id 1 and attached to the header text only on a
     * full rebind; _internalCallbackOnClick ignores the id.
     */
    public final OnClickListener mCallback1;
    /**
     * Progress bar taken from slot 4 and kept here because the base class does not expose it; only
     * the loading state updates it.
     */
    public final ProgressBar mboundView4;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x8. Because
     * each mask in executeBindings includes 0x8, the first pass runs every branch.
     */
    public long mDirtyFlags = -1L;

    public FragmentDiaryReceiversBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array that the private constructor unpacks by index;
        // sViewsWithIds supplies slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentDiaryReceiversBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            ((android.widget.TextView) bindings[2])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[3])
            , ((android.widget.TextView) bindings[1])
            );

        final android.widget.TextView value2 = ((android.widget.TextView) bindings[5]);
        // The tags were only needed so mapBindings could find these views, so they are cleared
        // once the views are held in fields.
        this.headerText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = ((ProgressBar) bindings[4]);
        this.mboundView4.setTag(null);
        this.receiversRecyclerView.setTag(null);
        this.footerText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // mCallback1 must already exist here, because the first pass that this schedules attaches
        // it to the header.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone already forces every view update.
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
        // Only variable id 9 is accepted; any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not applied.
        if (9 == variableId) {
            this.mViewModel = (BaseDiaryReceiversViewModel) variable;
            synchronized(this) {
                // Bit 0x4 falls in masks 0xc, 0xe and 0xd, so a new view model refreshes the
                // footer, list and progress bar, but not the header click listener.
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
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0
        // for the loading state, 1 for the receivers list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingStateLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelReceiversLiveData((CombinedLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingStateLiveData(MutableLiveData ViewModelLoadingStateLiveData, int fieldId) {
        // Only fieldId 0 counts as a change; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only matches mask 0xd, so just the progress bar is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiversLiveData(CombinedLiveData ViewModelReceiversLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 only matches mask 0xe, so just the list, callback and diff config
                    // are refetched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change arriving during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingState = false;
        int viewModelSelectionLimit = 0;
        ScreenBindingHandler receiversCallback = null;
        LiveData viewModelLoadingStateLiveData = null;
        Boolean viewModelLoadingStateGetValue = null;
        LiveData viewModelReceiversLiveData = null;
        DiffUtil.ItemCallback diffConfig = null;
        BaseDiaryReceiversViewModel viewModel = mViewModel;
        List receiversLiveDataGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // With no view model the limit stays 0, and that 0 is still passed to the footer.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    // read viewModel.getSelectionLimit()
                    viewModelSelectionLimit = viewModel.getSelectionLimit();
                }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.diffConfig
                        diffConfig = viewModel.getDiffConfig();
                        // read viewModel.receiversCallback
                        receiversCallback = viewModel.getReceiversCallback();
                        // read viewModel.getReceiversLiveData()
                        viewModelReceiversLiveData = viewModel.getReceiversLiveData();
                    }
                    // Re-registers slot 1 on every matching pass, so a replaced or null LiveData
                    // stops being observed and the current one is watched.
                    updateLiveDataRegistration(1, viewModelReceiversLiveData);

                    if (viewModelReceiversLiveData != null) {
                        // read viewModel.receiversLiveData.getValue()
                        receiversLiveDataGetValue = (List) viewModelReceiversLiveData.getValue();
                    }
                }

                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingStateLiveData = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(0, viewModelLoadingStateLiveData);

                    if (viewModelLoadingStateLiveData != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateGetValue = (Boolean) viewModelLoadingStateLiveData.getValue();
                    }
                    // safeUnbox turns a missing value into false, so setVisible gets false until a
                    // loading state has been posted.
                    viewModelLoadingState = safeUnbox(viewModelLoadingStateGetValue);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on full invalidation.
            this.headerText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            GenericAdaptersKt.setVisible(this.mboundView4, viewModelLoadingState);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list, item binding and diff config always update together; with no view model
            // all three are null.
            BindingRecyclerViewAdapters.setAdapter(this.receiversRecyclerView, BindingCollectionAdapters.toItemBinding(receiversCallback), receiversLiveDataGetValue, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(diffConfig));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewAdaptersKt.setTextRes(this.footerText, viewModelSelectionLimit);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel
        BaseDiaryReceiversViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Without a view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            Timber.Forest.e("Receivers: Close");
            // postValue can be called from any thread; observers receive the event later on the
            // main thread.
            viewModel.getNavigateUpEvent().postValue(new Event<>(Unit.INSTANCE));
        }
    }

    //dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.receiversLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
