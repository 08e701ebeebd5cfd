/*
 * Binds a CreateCountingListViewModel to the counting-list screen. Three integer counts go into
 * text views, a loading flag controls the progress bar, and two child lists fill two RecyclerViews
 * through one shared item binder. setVariable and the LiveData callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the LiveData whose bits are set, moves its observers onto them and writes
 * the results into the views. Every refresh mask includes 0x40 and 0x80, so a new view model or
 * invalidateAll rewrites every view.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.ui.child.absences.ScreenBindingHandler;
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.create.CreateCountingListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentCreateCountingListBindingImpl extends FragmentCreateCountingListBinding {

    /**
     * Maps view ids that carry no binding expression to slots 8 to 13 of the 14-slot array that
     * mapBindings fills; the private constructor casts slots 0 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags: 0x1 totalChildrenCount, 0x2 absentChildrenCount, 0x4 primaryList, 0x8 presentChildren,
    // 0x10 isLoading, 0x20 secondaryList, 0x40 viewModel, 0x80 full rebind.
    public long mDirtyFlags = -1L;
    /**
     * Shows the string from getNotCountedChildrenCount; executeBindings writes it under mask 0xc2.
     */
    public final TextView presentCountText;
    /**
     * Shows the same total-count string as totalCountText; both are written together under mask
     * 0xc1.
     */
    public final TextView secondaryCount;
    /**
     * Shows the string from getCountedChildrenCount under mask 0xc8.
     */
    public final TextView presentChildrenText;
    public final TextView totalCountText;
    /**
     * Its visibility follows the unboxed getLoadingState value, which is false when the LiveData
     * or its value is null.
     */
    public final ProgressBar loadingProgressBar;

    static {
        sViewsWithIds.put(R.id.primaryHeader, 8);
        sViewsWithIds.put(R.id.actionDialogBottomSpace, 9);
        sViewsWithIds.put(R.id.actionDialogConfirmButton, 10);
        sViewsWithIds.put(R.id.actionDialogDivider, 11);
        sViewsWithIds.put(R.id.actionDialogView, 12);
        sViewsWithIds.put(R.id.actionDialogTextView, 13);
    }

    /**
     * mapBindings walks the root and fills a 14-slot array that the private constructor then
     * unpacks by fixed index.
     */
    public FragmentCreateCountingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    /**
     * Slot 6 becomes primaryList and slot 3 becomes secondaryList in the base class; the remaining
     * slots are cast here.
     */
    private FragmentCreateCountingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each view, so the views keep no leftover
        // tag after setup.
        this.primaryList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.presentCountText = (TextView) bindings[1];
        this.presentCountText.setTag(null);
        this.secondaryCount = (TextView) bindings[2];
        this.secondaryCount.setTag(null);
        this.presentChildrenText = (TextView) bindings[4];
        this.presentChildrenText.setTag(null);
        this.totalCountText = (TextView) bindings[5];
        this.totalCountText.setTag(null);
        this.loadingProgressBar = (ProgressBar) bindings[7];
        this.loadingProgressBar.setTag(null);
        this.secondaryList.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit set. With no view model yet,
        // every count shows "0" because safeUnbox turns null into 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, because bit 0x80 alone already
                // selects every refresh block in executeBindings.
                mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes and clears the bits.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only variable id 9 is accepted, as the view model; any other id returns false. A value
        // of another type fails the cast.
        if (9 == variableId) {
            this.mViewModel = (CreateCountingListViewModel) variable;
            synchronized(this) {
                // Bit 0x40 is part of every mask below, so the next pass re-fetches every LiveData
                // from the new view model.
                mDirtyFlags |= 0x40L;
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

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings: 0
     * total, 1 absent, 2 primary list, 3 present, 4 loading, 5 secondary list. Returning true
     * makes the base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalChildrenCount((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelAbsentChildrenCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryList((CombinedLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPresentChildren((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondaryList((CombinedLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each slot handler reacts only to fieldId 0, a new LiveData value, by setting its own dirty
     * bit; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelTotalChildrenCount(LiveData<Integer> ViewModelTotalChildrenCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAbsentChildrenCount(LiveData<Integer> ViewModelAbsentChildrenCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryList(CombinedLiveData ViewModelPrimaryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPresentChildren(LiveData<Integer> ViewModelPresentChildren, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryList(CombinedLiveData ViewModelSecondaryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CreateCountingListViewModel viewModel = mViewModel;
        String viewModelTotalChildrenCountText;
        String viewModelAbsentChildrenCountText;
        String viewModelPresentChildrenText;
        ScreenBindingHandler viewModelItemBinder;
        List viewModelSecondaryListValue;
        List viewModelPrimaryListValue;
        boolean viewModelIsLoadingValueUnboxed;

        // When no bit is set, every result stays null or false, and no view is written because
        // each write below has its own guard.
        if ((dirtyFlags & 0xffL) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData viewModelTotalChildrenCount;
                if (viewModel != null) {
                    viewModelTotalChildrenCount = viewModel.getTotalChildrenCount();
                } else {
                    viewModelTotalChildrenCount = null;
                }
                // Moves the observer in slot 0 onto the current LiveData, or drops it when that is
                // null, so later emissions come back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelTotalChildrenCount);
                // Example: a value of 12 becomes "12", while a null LiveData or a null value
                // unboxes to 0 and shows "0".
                viewModelTotalChildrenCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelTotalChildrenCount != null ? (Integer) viewModelTotalChildrenCount.getValue() : null));
            } else {
                viewModelTotalChildrenCountText = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData viewModelAbsentChildrenCount;
                if (viewModel != null) {
                    // The absent count comes from the not-counted children LiveData.
                    viewModelAbsentChildrenCount = viewModel.getNotCountedChildrenCount();
                } else {
                    viewModelAbsentChildrenCount = null;
                }
                updateLiveDataRegistration(1, viewModelAbsentChildrenCount);
                viewModelAbsentChildrenCountText = String.valueOf(ViewDataBinding.safeUnbox(viewModelAbsentChildrenCount != null ? (Integer) viewModelAbsentChildrenCount.getValue() : null));
            } else {
                viewModelAbsentChildrenCountText = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData viewModelPrimaryList;
                if (viewModel != null) {
                    // The primary list holds the counted children; a null list is passed on to
                    // setAdapter as it is.
                    viewModelPrimaryList = viewModel.getCountedChildren();
                } else {
                    viewModelPrimaryList = null;
                }
                updateLiveDataRegistration(2, viewModelPrimaryList);
                if (viewModelPrimaryList != null) {
                    viewModelPrimaryListValue = (List) viewModelPrimaryList.getValue();
                } else {
                    viewModelPrimaryListValue = null;
                }
            } else {
                viewModelPrimaryListValue = null;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData viewModelPresentChildren;
                if (viewModel != null) {
                    viewModelPresentChildren = viewModel.getCountedChildrenCount();
                } else {
                    viewModelPresentChildren = null;
                }
                updateLiveDataRegistration(3, viewModelPresentChildren);
                viewModelPresentChildrenText = String.valueOf(ViewDataBinding.safeUnbox(viewModelPresentChildren != null ? (Integer) viewModelPresentChildren.getValue() : null));
            } else {
                viewModelPresentChildrenText = null;
            }
            // Both list adapters share the same item binder.
            if ((dirtyFlags & 0xe4L) != 0L && viewModel != null) {
                // Fetched when either list bit is set (0x4 or 0x20), so whichever RecyclerView is
                // rebound gets the binder. When neither bit is set it stays null, and neither
                // setAdapter call runs.
                viewModelItemBinder = viewModel.getChildAbsencesHelper();
            } else {
                viewModelItemBinder = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getLoadingState();
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(4, viewModelIsLoading);
                // safeUnbox maps a missing loading value to false, so the progress bar follows a
                // null LiveData as not loading.
                viewModelIsLoadingValueUnboxed = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingValueUnboxed = false;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData viewModelSecondaryList;
                if (viewModel != null) {
                    // The secondary list holds the not-counted children and is observed in slot 5.
                    viewModelSecondaryList = viewModel.getNotCountedChildren();
                } else {
                    viewModelSecondaryList = null;
                }
                updateLiveDataRegistration(5, viewModelSecondaryList);
                if (viewModelSecondaryList != null) {
                    viewModelSecondaryListValue = (List) viewModelSecondaryList.getValue();
                } else {
                    viewModelSecondaryListValue = null;
                }
            } else {
                viewModelSecondaryListValue = null;
            }
        } else {
            // No bit was set, so these defaults are never written to a view.
            viewModelSecondaryListValue = null;
            viewModelTotalChildrenCountText = null;
            viewModelAbsentChildrenCountText = null;
            viewModelIsLoadingValueUnboxed = false;
            viewModelPresentChildrenText = null;
            viewModelPrimaryListValue = null;
            viewModelItemBinder = null;
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // toItemBinding wraps the view model's handler for the adapter. The trailing nulls
            // leave the remaining adapter options unset.
            BindingRecyclerViewAdapters.setAdapter(this.primaryList, BindingCollectionAdapters.toItemBinding(viewModelItemBinder), viewModelPrimaryListValue, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // presentCountText receives the not-counted count string computed in slot 1.
            TextViewBindingAdapter.setText(this.presentCountText, viewModelAbsentChildrenCountText);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // Both views receive the same total-count string, so they always match after a pass.
            TextViewBindingAdapter.setText(this.secondaryCount, viewModelTotalChildrenCountText);
            TextViewBindingAdapter.setText(this.totalCountText, viewModelTotalChildrenCountText);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.presentChildrenText, viewModelPresentChildrenText);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // Receives false when the view model or its loading LiveData is absent.
            GenericAdaptersKt.setVisible(this.loadingProgressBar, viewModelIsLoadingValueUnboxed);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.secondaryList, BindingCollectionAdapters.toItemBinding(viewModelItemBinder), viewModelSecondaryListValue, null, null, null, null);
        }
    }
}
