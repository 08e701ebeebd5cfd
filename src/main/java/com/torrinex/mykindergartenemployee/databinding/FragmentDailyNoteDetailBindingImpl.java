/*
 * Shows one DailyNoteFullInfo from the view model's getDailyNoteLiveData in five text views. The
 * content layout and divider are passed a missing-note flag for their gone state. One LiveData
 * slot is observed, and all three dirty bits are handled as a single mask, 0x7. Any change,
 * whether a note emission (0x1), a new view model (0x2) or invalidateAll (0x4), rewrites every
 * view. A null note leaves every text null and marks the note as missing.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.model.domain.DailyNoteFullInfo;
import com.torrinex.mykindergartenemployee.ui.dailynotes.detail.DailyNoteDetailViewModel;

public class FragmentDailyNoteDetailBindingImpl extends FragmentDailyNoteDetailBinding {

    /**
     * Maps two ids with no binding expression to slots 8 and 9 of the 10-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Dirty flags: 0x1 dailyNoteLiveData, 0x2 viewModel, 0x4 full rebind.
    public long mDirtyFlags = -1L;
    public final ConstraintLayout contentLayout;

    static {
        sViewsWithIds.put(R.id.userImage, 8);
        sViewsWithIds.put(R.id.flashlight_complete_bg, 9);
    }

    public FragmentDailyNoteDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentDailyNoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 2 author, 3 title, 1 description, 6 time, 7 date and 4 divider; slot
        // 5, the content layout, is taken below.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[4]
            );
        this.authorText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.timeText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.dateText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask, so the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 9 is accepted as the view model; other ids return false.
        if (9 == variableId) {
            this.mViewModel = (DailyNoteDetailViewModel) variable;
            synchronized(this) {
                // Bit 0x2 re-fetches the LiveData from the new view model and moves the slot 0
                // observer onto it.
                mDirtyFlags |= 0x2L;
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the note LiveData, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDailyNoteLiveData((MutableLiveData<DailyNoteFullInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDailyNoteLiveData(MutableLiveData<DailyNoteFullInfo> ViewModelDailyNoteLiveData, int fieldId) {
        // Reacts only to fieldId 0, a new LiveData value, by marking the note dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DailyNoteDetailViewModel viewModel = mViewModel;
        // Example: a note emission sets 0x1, and 0x1 & 0x7 = 0x1 is nonzero, so the whole note is
        // read again and every view is rewritten.
        long dailyNoteFlags = dirtyFlags & 0x7L;
        boolean viewModelDailyNoteMissing = false;
        String viewModelDailyNoteDescription = null;
        String viewModelDailyNoteAuthor = null;
        String viewModelDailyNoteTime = null;
        String viewModelDailyNoteTitle = null;
        String viewModelDailyNoteDate = null;

        if (dailyNoteFlags != 0L) {
                LiveData viewModelDailyNoteLiveData;
                if (viewModel != null) {
                    viewModelDailyNoteLiveData = viewModel.getDailyNoteLiveData();
                } else {
                    viewModelDailyNoteLiveData = null;
                }
                // Re-points the slot 0 observer, or drops it when there is no view model, so later
                // notes come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelDailyNoteLiveData);

                DailyNoteFullInfo viewModelDailyNote;
                if (viewModelDailyNoteLiveData != null) {
                    viewModelDailyNote = (DailyNoteFullInfo) viewModelDailyNoteLiveData.getValue();
                } else {
                    viewModelDailyNote = null;
                }

                // Maps note to description, modifiedBy to author, the formatted modified-at date
                // to time, child to title and the date range to date.
                if (viewModelDailyNote != null) {
                    viewModelDailyNoteDescription = viewModelDailyNote.getNote();
                    viewModelDailyNoteAuthor = viewModelDailyNote.getModifiedBy();
                    viewModelDailyNoteTime = viewModelDailyNote.getFormattedModifiedAtDate();
                    viewModelDailyNoteTitle = viewModelDailyNote.getChild();
                    viewModelDailyNoteDate = viewModelDailyNote.getDateRange();
                }

                // True when there is no view model, no LiveData or no value, so the layout and
                // divider get the same flag.
                viewModelDailyNoteMissing = viewModelDailyNote == null;
        }
        if (dailyNoteFlags != 0L) {
            TextViewBindingAdapter.setText(this.authorText, viewModelDailyNoteAuthor);
            TextViewBindingAdapter.setText(this.titleText, viewModelDailyNoteTitle);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDailyNoteDescription);
            TextViewBindingAdapter.setText(this.timeText, viewModelDailyNoteTime);
            // Both the layout and the divider receive the missing flag; the texts above are null
            // in that case.
            GenericAdaptersKt.setGone(this.contentLayout, viewModelDailyNoteMissing);
            TextViewBindingAdapter.setText(this.dateText, viewModelDailyNoteDate);
            GenericAdaptersKt.setGone(this.divider, viewModelDailyNoteMissing);
        }
    }
}
