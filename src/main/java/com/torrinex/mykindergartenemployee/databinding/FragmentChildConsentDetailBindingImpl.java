/*
 * Shows one child consent from a ChildConsentDetailViewModel. Its consent detail LiveData fills
 * the text views and status label and decides which sections are visible, and its loading LiveData
 * toggles between the scroll view and a progress bar. mDirtyFlags bits come from onFieldChange (1
 * for the detail, 2 for loading), setVariable (4) and invalidateAll (8). executeBindings takes and
 * clears them under the lock and updates views only for matching masks, 0xd for detail and 0xe for
 * loading. While binding, it also adds local bit 0x20 or 0x10 to record whether a detail value was
 * present.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.model.domain.ChildConsentFullInfo;
import com.torrinex.mykindergartenemployee.model.type.ConsentStatusType;
import com.torrinex.mykindergartenemployee.ui.child.consent.detail.ChildConsentDetailViewModel;

public class FragmentChildConsentDetailBindingImpl extends FragmentChildConsentDetailBinding {
    /**
     * Four guideline ids at slots 11 to 14 of the 15-slot array are resolved by id; they are
     * located but kept in no field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Overwritten with 8 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final ConstraintLayout detailsLayout;
    public final View divider;

    static {
        sViewsWithIds.put(R.id.avatarGuideline, 11);
        sViewsWithIds.put(R.id.bottomGuideline, 12);
        sViewsWithIds.put(R.id.centerHorizontalGuideline, 13);
        sViewsWithIds.put(R.id.rightBottomGuideline, 14);
    }

    public FragmentChildConsentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentChildConsentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 2 becomes rootLayout, 9 nameView, 4 dateView, 5 descriptionView, 6 statusView and 8
        // noteView; slots 1, 3, 7 and 10 fill this class's own fields.
        super(bindingComponent, root, (ConstraintLayout) bindings[2], (TextView) bindings[9],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8]);
        rootLayout.setTag(null);
        nameView.setTag(null);
        dateView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        scrollView = (NestedScrollView) bindings[1];
        scrollView.setTag(null);
        progressBar = (ProgressBar) bindings[10];
        progressBar.setTag(null);
        detailsLayout = (ConstraintLayout) bindings[3];
        detailsLayout.setTag(null);
        divider = (View) bindings[7];
        divider.setTag(null);
        descriptionView.setTag(null);
        statusView.setTag(null);
        noteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData liveData = (MutableLiveData) object;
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
            mViewModel = (ChildConsentDetailViewModel) variable;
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
    public final void executeBindings() {
        long dirtyFlags;
        // Bits set by another thread after this copy stay in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChildConsentDetailViewModel viewModel = mViewModel;
        boolean notResponded;
        boolean loading;
        String childName;
        String modifiedBy;
        int labelStringRes;
        int labelColor;
        String description;
        String title;
        int labelBackgroundColor;
        int hasDetail;
        ConsentStatusType status;
        if ((0xfL & dirtyFlags) != 0L) {
            long detailFlags = dirtyFlags & 0xdL;
            if (detailFlags != 0L) {
                LiveData consentDetail;
                if (viewModel != null) {
                    consentDetail = viewModel.getConsentDetail();
                } else {
                    consentDetail = null;
                }
                // Registers local field 0 on the current view model's detail LiveData so later
                // emissions set bit 1.
                updateLiveDataRegistration(0, consentDetail);
                ChildConsentFullInfo info;
                if (consentDetail != null) {
                    info = (ChildConsentFullInfo) consentDetail.getValue();
                } else {
                    info = null;
                }
                // With no detail value every text becomes null, every colour and resource 0, and
                // status null.
                if (info != null) {
                    childName = info.getFormattedDate();
                    modifiedBy = info.getModifiedBy();
                    labelStringRes = info.getStatusTextRes();
                    labelColor = info.getStatusLabelColor();
                    description = info.getDescription();
                    title = info.getTitle();
                    labelBackgroundColor = info.getStatusColor();
                    status = info.getStatus();
                } else {
                    labelStringRes = 0;
                    labelColor = 0;
                    labelBackgroundColor = 0;
                    status = null;
                    childName = null;
                    modifiedBy = null;
                    description = null;
                    title = null;
                }
                if (info != null) {
                    hasDetail = 1;
                } else {
                    hasDetail = 0;
                }
                // 0x20: a consent detail is present, 0x10: it is missing
                if (detailFlags != 0L) {
                    if (hasDetail != 0) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // A null status is not NOT_RESPONDED, so notResponded is false when no detail is
                // loaded.
                if (status == ConsentStatusType.NOT_RESPONDED) {
                    notResponded = true;
                } else {
                    notResponded = false;
                }
            } else {
                notResponded = false;
                hasDetail = 0;
                status = null;
                childName = null;
                modifiedBy = null;
                labelStringRes = 0;
                labelColor = 0;
                description = null;
                title = null;
                labelBackgroundColor = 0;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                updateLiveDataRegistration(1, loadingState);
                // A null Boolean unboxes to false, so the scroll view gets setGone(false) and the
                // progress bar setVisible(false).
                loading = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
            } else {
                loading = false;
            }
        } else {
            loading = false;
            notResponded = false;
            modifiedBy = null;
            description = null;
            childName = null;
            status = null;
            hasDetail = 0;
            title = null;
            labelStringRes = 0;
            labelColor = 0;
            labelBackgroundColor = 0;
        }
        // responded needs bit 0x20, which is only added when a detail value exists, and a status
        // other than NOT_RESPONDED.
        boolean responded = (0x20L & dirtyFlags) != 0L && status != ConsentStatusType.NOT_RESPONDED;
        long detailDirty = dirtyFlags & 0xdL;
        // Example: a loaded detail with status NOT_RESPONDED gives rootLayout setVisible(true),
        // the divider setGone(true) and detailsLayout setVisible(false). Any other status reverses
        // all three, and no detail passes false to setVisible for both layouts and setGone(false)
        // for the divider.
        boolean showDetails = detailDirty != 0L && hasDetail != 0 ? responded : false;
        if (detailDirty != 0L) {
            GenericAdaptersKt.setVisible(rootLayout, notResponded);
            TextViewBindingAdapter.setText(nameView, childName);
            TextViewBindingAdapter.setText(dateView, modifiedBy);
            GenericAdaptersKt.setVisible(detailsLayout, showDetails);
            GenericAdaptersKt.setGone(divider, notResponded);
            TextViewBindingAdapter.setText(descriptionView, description);
            // The status label takes its background colour, text colour and text resource from the
            // detail, and all three are 0 when no detail is loaded.
            ViewAdaptersKt.setRoundedBackground(statusView, labelBackgroundColor);
            TextViewAdaptersKt.setTextColorRes(statusView, labelColor);
            TextViewAdaptersKt.setTextRes(statusView, labelStringRes);
            TextViewBindingAdapter.setText(noteView, title);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            // One loading flag drives both views in opposite senses: setGone on the scroll view
            // and setVisible on the progress bar.
            GenericAdaptersKt.setGone(scrollView, loading);
            GenericAdaptersKt.setVisible(progressBar, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any remaining bit means a rebind is still pending.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Setting only bit 8 is enough because both masks, 0xd and 0xe, include it.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
