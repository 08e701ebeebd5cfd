/*
 * Keeps the counting list detail screen in step with a CountingListDetailViewModel. It watches
 * seven LiveData values of the view model and records each change as a bit in mDirtyFlags. On
 * executeBindings it writes only the affected values into the header texts, the visibility flags
 * and two RecyclerViews. setVariable, invalidateAll and onFieldChange only set bits and request a
 * rebind. executeBindings takes and clears the bits under the object lock, then reads the covered
 * values and applies them. Each group of views reacts to its own LiveData bit, to 0x80 when the
 * view model is replaced, and to 0x100 on a full rebind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.model.domain.CountingListFullInfo;
import com.torrinex.mykindergartenemployee.ui.countinglist.detail.CountingListDetailViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class FragmentCountingListDetailBindingImpl extends FragmentCountingListDetailBinding {

    /**
     * Puts ids into slots 13 to 20 for views that have an id but no bound expression, so
     * mapBindings still places them in the array; the constructor below reads none of these slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.purpleDividerMiddle, 13);
        sViewsWithIds.put(R.id.countingListDetailHeaderContainer, 14);
        sViewsWithIds.put(R.id.countText, 15);
        sViewsWithIds.put(R.id.countListDetailsCount, 16);
        sViewsWithIds.put(R.id.countListDetailsContainer, 17);
        sViewsWithIds.put(R.id.purpleSeparator, 18);
        sViewsWithIds.put(R.id.statusText, 19);
        sViewsWithIds.put(R.id.extraHeaderContainer, 20);
    }
    // views
    public final CardView mboundView1;
    /**
     * Together with mboundView1, these hold slots 1, 12, 2, 3, 5, 6, 7 and 9 of the mapBindings
     * array; slots 4, 8, 10 and 11 go to the parent's view fields.
     */
    public final ProgressBar mboundView12;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final CardView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final ConstraintLayout mboundView9;

    public FragmentCountingListDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: 0 to 12 for tagged bound views and 13 to 20 for the ids in
        // sViewsWithIds. The filled array then goes to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentCountingListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapBindings gave that view. The parent receives
        // listView, titleText, summaryText and detailList from
        // slots 8, 10, 11 and 4.
        super(bindingComponent, root, (RecyclerView) bindings[8], (TextView) bindings[10],
            (TextView) bindings[11], (RecyclerView) bindings[4]);
        // Each setTag(null) clears the tag that mapBindings used to locate the view, so no binding
        // marker stays on the views after setup.
        this.listView.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (ProgressBar) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.summaryText.setTag(null);
        this.detailList.setTag(null);
        setRootTag(root);
        // This comes last so the first executeBindings fills every view. It overwrites the
        // all-ones initial mDirtyFlags with 0x100.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because every read and apply mask in executeBindings
                // includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x100 left right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the view model's variable id here. Any other id returns false and changes nothing.
        if (9 == variableId) {
            this.mViewModel = (CountingListDetailViewModel) variable;
            synchronized(this) {
                // 0x80 is in every mask, so swapping the view model re-reads all seven LiveData
                // and moves each observer registration to the new instance's LiveData.
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the observed LiveData itself changed
        switch (localFieldId) {
            // Local ids match the updateLiveDataRegistration calls in executeBindings: 0
            // not-counted count, 1 total count, 2 counted list, 3 list info, 4 counted count, 5
            // loading and 6 not-counted list. Each id sets bit 1 << id. Returning true lets the
            // base class schedule a rebind, and any other fieldId is ignored.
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
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing inside the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountingListDetailViewModel viewModel = mViewModel;
        String viewModelNumberOfNotCountedChildrenText;
        boolean viewModelTotalNumberOfChildrenZero;
        List viewModelCountedChildren;
        boolean viewModelCountingListInfoItemNull;
        boolean viewModelNumberOfCountedChildrenZero;
        List viewModelNotCountedAtCheckInChildrenWhoARePresentValue;
        String viewModelNumberOfCountedChildrenText;
        String viewModelCountingListInfoItemSummary;
        String viewModelCountingListInfoItemTitle;
        String viewModelTotalNumberOfChildrenText;
        boolean viewModelLoadingValue;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelOnItemBind;

        // 0x1ff covers all nine bits. With none set, every value takes the defaults in the final
        // else branch and no view is written.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // Each block reads its LiveData only when its own bit, 0x80 or 0x100 is set; here
                // 0x181 = 0x100 | 0x80 | 0x1.
                LiveData viewModelNumberOfNotCountedChildren = viewModel != null ? viewModel.getNotCountedChildrenCount() : null;

                // Registering under id 0 makes later changes of this LiveData call onFieldChange
                // with id 0. A null view model registers null.
                updateLiveDataRegistration(0, viewModelNumberOfNotCountedChildren);

                // safeUnbox turns a missing view model or a null value into 0, so the text becomes
                // "0" rather than "null".
                viewModelNumberOfNotCountedChildrenText = String.valueOf(ViewDataBinding.safeUnbox(
                    viewModelNumberOfNotCountedChildren != null ? (Integer) viewModelNumberOfNotCountedChildren.getValue() : null));
            } else {
                viewModelNumberOfNotCountedChildrenText = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData viewModelTotalNumberOfChildren = viewModel != null ? viewModel.getTotalChildrenCount() : null;

                updateLiveDataRegistration(1, viewModelTotalNumberOfChildren);

                int totalNumberOfChildren = ViewDataBinding.safeUnbox(
                    viewModelTotalNumberOfChildren != null ? (Integer) viewModelTotalNumberOfChildren.getValue() : null);
                viewModelTotalNumberOfChildrenText = String.valueOf(totalNumberOfChildren);
                // The zero test feeds setGone for mboundView1. For example, a total of 0 gives the
                // text "0" and the flag true, and a total of 12 gives "12" and false.
                viewModelTotalNumberOfChildrenZero = totalNumberOfChildren == 0;
            } else {
                viewModelTotalNumberOfChildrenZero = false;
                viewModelTotalNumberOfChildrenText = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData viewModelCountedChildren2 = viewModel != null ? viewModel.getCountedChildren() : null;

                updateLiveDataRegistration(2, viewModelCountedChildren2);

                // A null view model or a null value hands the adapter a null list.
                viewModelCountedChildren = (viewModelCountedChildren2) != null ? (List) viewModelCountedChildren2.getValue() : null;
            } else {
                viewModelCountedChildren = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData viewModelCountingListInfoItem = viewModel != null ? viewModel.getCountingListInfo() : null;

                updateLiveDataRegistration(3, viewModelCountingListInfoItem);

                CountingListFullInfo viewModelCountingListInfoItemGetValue1 = (viewModelCountingListInfoItem) != null
                    ? (CountingListFullInfo) viewModelCountingListInfoItem.getValue() : null;
                if (viewModelCountingListInfoItemGetValue1 != null) {
                    // The title variable holds getFormattedDate and the summary variable holds
                    // getCreatedBy. With no info value both become null, and the null flag below
                    // turns true and goes to setGone for mboundView9.
                    viewModelCountingListInfoItemTitle = viewModelCountingListInfoItemGetValue1.getFormattedDate();
                    viewModelCountingListInfoItemSummary = viewModelCountingListInfoItemGetValue1.getCreatedBy();
                } else {
                    viewModelCountingListInfoItemTitle = null;
                    viewModelCountingListInfoItemSummary = null;
                }
                viewModelCountingListInfoItemNull = (viewModelCountingListInfoItemGetValue1) == (null);
            } else {
                viewModelCountingListInfoItemNull = false;
                viewModelCountingListInfoItemTitle = null;
                viewModelCountingListInfoItemSummary = null;
            }
            // Example: the counted count LiveData emits 3, onFieldChange(4, ..., 0) sets 0x10, and
            // only this block matches among the reads. It yields the text "3" and the zero flag
            // false, which reach mboundView6 and mboundView5.
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData viewModelNumberOfCountedChildren = viewModel != null ? viewModel.getCountedChildrenCount() : null;

                updateLiveDataRegistration(4, viewModelNumberOfCountedChildren);

                int numberOfCountedChildren = ViewDataBinding.safeUnbox(
                    viewModelNumberOfCountedChildren != null ? (Integer) viewModelNumberOfCountedChildren.getValue() : null);
                viewModelNumberOfCountedChildrenZero = numberOfCountedChildren == 0;
                viewModelNumberOfCountedChildrenText = String.valueOf(numberOfCountedChildren);
            } else {
                viewModelNumberOfCountedChildrenText = null;
                viewModelNumberOfCountedChildrenZero = false;
            }
            // The item binder is fetched whenever either list may be rebuilt. 0x1c4 contains every
            // bit of 0x184 (counted list) and of 0x1c0 (not-counted list), so both adapter calls
            // get a current value. It is not a LiveData and is not observed.
            if ((dirtyFlags & 0x1c4L) != 0 && viewModel != null) {
                viewModelOnItemBind = viewModel.getPendingChildrenUpdates();
            } else {
                viewModelOnItemBind = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData viewModelLoading = viewModel != null ? viewModel.getLoadingState() : null;

                updateLiveDataRegistration(5, viewModelLoading);

                // A null view model or a null loading value unboxes to false.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(
                    viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingValue = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // Only 0x40, 0x80 or 0x100 re-reads the not-counted list.
                LiveData viewModelNotCountedAtCheckInChildrenWhoARePresent1 = viewModel != null ? viewModel.getNotCountedChildren() : null;

                updateLiveDataRegistration(6, viewModelNotCountedAtCheckInChildrenWhoARePresent1);

                viewModelNotCountedAtCheckInChildrenWhoARePresentValue = (viewModelNotCountedAtCheckInChildrenWhoARePresent1) != null
                    ? (List) viewModelNotCountedAtCheckInChildrenWhoARePresent1.getValue() : null;
            } else {
                viewModelNotCountedAtCheckInChildrenWhoARePresentValue = null;
            }
        } else {
            viewModelCountingListInfoItemSummary = null;
            viewModelNumberOfNotCountedChildrenText = null;
            viewModelCountingListInfoItemNull = false;
            viewModelTotalNumberOfChildrenZero = false;
            viewModelLoadingValue = false;
            viewModelNumberOfCountedChildrenZero = false;
            viewModelTotalNumberOfChildrenText = null;
            viewModelCountingListInfoItemTitle = null;
            viewModelNumberOfCountedChildrenText = null;
            viewModelOnItemBind = null;
            viewModelCountedChildren = null;
            viewModelNotCountedAtCheckInChildrenWhoARePresentValue = null;
        }

        // The apply masks equal the read masks above, so a view never receives the placeholder
        // null or false from a read that was skipped.
        if ((dirtyFlags & 0x184L) != 0) {
            // listView gets the counted children and detailList the not-counted ones, and both use
            // the same item binder from getPendingChildrenUpdates. The trailing arguments pass
            // null for the remaining adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.listView, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelCountedChildren, null, null, null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCountingListInfoItemTitle);
            GenericAdaptersKt.setGone(this.mboundView9, viewModelCountingListInfoItemNull);
            TextViewBindingAdapter.setText(this.summaryText, viewModelCountingListInfoItemSummary);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            GenericAdaptersKt.setGone(this.mboundView1, viewModelTotalNumberOfChildrenZero);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalNumberOfChildrenText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            GenericAdaptersKt.setVisible(this.mboundView12, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The not-counted count goes to two text views, mboundView3 and mboundView7.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNumberOfNotCountedChildrenText);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelNumberOfNotCountedChildrenText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // A counted count of 0 passes true to setGone for mboundView5 while mboundView6 shows
            // "0".
            GenericAdaptersKt.setGone(this.mboundView5, viewModelNumberOfCountedChildrenZero);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelNumberOfCountedChildrenText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.detailList, BindingCollectionAdapters.toItemBinding(viewModelOnItemBind), viewModelNotCountedAtCheckInChildrenWhoARePresentValue, null, null, null, null);
        }
    }
    // dirty flag: one bit per observed LiveData, 0x80 for the view model, 0x100 for a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
