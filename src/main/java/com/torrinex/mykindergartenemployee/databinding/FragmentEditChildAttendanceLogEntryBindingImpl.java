/*
 * Binds the attendance log entry editor to EditChildAttendanceLogEntryViewModel. It observes three
 * LiveData values: loading, save-enabled and the log entry. From them it shows the entry's
 * check-in and check-out times, who changed them and when, and it routes three taps back to the
 * view model. Observers and setVariable only set bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and updates just the views whose inputs
 * changed. The two time-row taps publish a TimePickerData event with bounds worked out from the
 * current entry, and the save tap calls onSaveButtonClick.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.core.CombinedLiveData;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntryFullInfo;
import com.torrinex.mykindergartenemployee.network.util.Event;
import com.torrinex.mykindergartenemployee.ui.child.attendance.edit.EditChildAttendanceLogEntryViewModel;

import java.time.LocalDate;
import java.time.ZonedDateTime;

import timber.log.Timber;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built with this binding and an
 * id call back into _internalCallbackOnClick with that same id.
 */
public class FragmentEditChildAttendanceLogEntryBindingImpl extends FragmentEditChildAttendanceLogEntryBinding
        implements OnClickListener.Listener {

    /**
     * Each entry pairs a view id with its slot in the bindings array, slots 14 through 29, for
     * views that mapBindings locates by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 0x1 isLoading changed, 0x2 isSaveEnabled changed, 0x4 logEntry changed,
     * 0x8 view model replaced, 0x10 rebind everything. It starts with every bit set. The
     * constructor's invalidateAll narrows it to 0x10, which every mask in executeBindings
     * includes. It is only read or written inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Progress bar whose visibility follows isLoading.
     */
    public final ProgressBar mboundView13;
    /**
     * Group whose visibility follows whether a log entry is present.
     */
    public final Group mboundView6;
    /**
     * Click callback id 1. It is attached to topDivider and opens the check-in time picker.
     */
    public final OnClickListener mCallback1;
    /**
     * Click callback id 2. It is attached to separator and opens the check-out time picker.
     */
    public final OnClickListener mCallback2;
    /**
     * Click callback id 3. It is attached to saveButton and forwards to onSaveButtonClick.
     */
    public final OnClickListener mCallback3;

    static {
        sViewsWithIds.put(2131362107, 14);
        sViewsWithIds.put(2131362112, 15);
        sViewsWithIds.put(2131362103, 16);
        sViewsWithIds.put(2131362104, 17);
        sViewsWithIds.put(2131362105, 18);
        sViewsWithIds.put(2131362111, 19);
        sViewsWithIds.put(2131362109, 20);
        sViewsWithIds.put(2131362106, 21);
        sViewsWithIds.put(2131362119, 22);
        sViewsWithIds.put(2131362124, 23);
        sViewsWithIds.put(2131362115, 24);
        sViewsWithIds.put(2131362116, 25);
        sViewsWithIds.put(2131362117, 26);
        sViewsWithIds.put(2131362123, 27);
        sViewsWithIds.put(2131362121, 28);
        sViewsWithIds.put(2131362118, 29);
    }

    public FragmentEditChildAttendanceLogEntryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the layout's 30 views into one array before the private constructor casts them
        // into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private FragmentEditChildAttendanceLogEntryBindingImpl(DataBindingComponent bindingComponent,
                                                           View root, Object[] bindings) {
        // The array slots must be passed in the order of the base constructor's view parameters. A
        // mismatch either fails the cast or wires the wrong view.
        super(bindingComponent, root
            , (FrameLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (MaterialButton) bindings[12]
            , (View) bindings[10]
            );
        // The tags that mapBindings used to find these views are cleared once the views are
        // placed.
        this.container.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.topDivider.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.separator.setTag(null);
        this.noteText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView13 = (ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView6 = (Group) bindings[9];
        this.mboundView6.setTag(null);
        this.saveButton.setTag(null);
        this.view.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Schedules the first full bind. Until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet nothing is lost: 0x10 lies inside every mask,
                // so the next executeBindings rebinds all views and listeners anyway.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (9 == variableId) {
            this.mViewModel = (EditChildAttendanceLogEntryViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings:
        // 0 isLoading, 1 isSaveEnabled, 2 logEntry. A true return means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsSaveEnabled((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLogEntry((CombinedLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
        // fieldId 0 signals that the observed value itself changed. Only then is the matching bit
        // marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnabled(MutableLiveData ViewModelIsSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogEntry(CombinedLiveData ViewModelLogEntry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared in one locked step. A change that arrives
            // during this pass therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EditChildAttendanceLogEntryViewModel viewModel = mViewModel;
        boolean viewModelIsLoadingGetValue;
        boolean viewModelIsSaveEnabledGetValue;
        boolean viewModelLogEntryDataCheckInModifiedByIsEmpty;
        boolean viewModelLogEntryDataNotNull;
        String viewModelLogEntryDataCheckOutNote;
        String viewModelLogEntryDataCheckInModifiedBy;
        String viewModelLogEntryDataCheckInNote;
        String viewModelLogEntryDataCheckInModifiedAt;
        boolean viewModelLogEntryDataCheckOutModifiedByIsEmpty;
        String viewModelLogEntryDataCheckOutModifiedAt;
        String viewModelLogEntryDataCheckOutModifiedBy;

        // 0x1f is the union of all five bits. When none is set, every local keeps its default and
        // no LiveData is touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a new view model, or an isLoading change.
            // Example: if only isLoading changed, the flags are 0x1. This branch and the
            // progress-bar update near the end run, while the log-entry and save-button branches
            // are skipped.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                } else {
                    viewModelIsLoading = null;
                }
                // Registering slot 0 swaps the observed LiveData and drops the previous one, so a
                // replaced view model stops triggering this binding. Passing null only
                // unregisters.
                updateLiveDataRegistration(0, viewModelIsLoading);
                // safeUnbox turns a missing Boolean into false, so the progress bar is hidden when
                // there is no view model or no value yet.
                viewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            } else {
                viewModelIsLoadingGetValue = false;
            }
            // 0x1a = 0x10 | 0x8 | 0x2.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData viewModelIsSaveEnabled;
                if (viewModel != null) {
                    viewModelIsSaveEnabled = viewModel.isSaveEnabled();
                } else {
                    viewModelIsSaveEnabled = null;
                }
                updateLiveDataRegistration(1, viewModelIsSaveEnabled);
                // A missing value yields false, which leaves the save button disabled.
                viewModelIsSaveEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsSaveEnabled != null ? (Boolean) viewModelIsSaveEnabled.getValue() : null);
            } else {
                viewModelIsSaveEnabledGetValue = false;
            }
            // 0x1c = 0x10 | 0x8 | 0x4. All log-entry texts, the em-dash choices and the three
            // visibility bindings depend on these bits.
            long logEntryDirtyFlags = dirtyFlags & 0x1cL;
            if (logEntryDirtyFlags != 0L) {
                LiveData viewModelLogEntry;
                if (viewModel != null) {
                    viewModelLogEntry = viewModel.getLogEntry();
                } else {
                    viewModelLogEntry = null;
                }
                updateLiveDataRegistration(2, viewModelLogEntry);
                AttendanceLogEntryFullInfo viewModelLogEntryData;
                if (viewModelLogEntry != null) {
                    viewModelLogEntryData = (AttendanceLogEntryFullInfo) viewModelLogEntry.getValue();
                } else {
                    viewModelLogEntryData = null;
                }
                // Despite their names, the CheckOutNote and CheckInNote locals hold the formatted
                // check-out and check-in date-times. They end up in noteText and labelText.
                if (viewModelLogEntryData != null) {
                    viewModelLogEntryDataCheckOutModifiedAt = viewModelLogEntryData.getFormattedCheckOutModifiedAt();
                    viewModelLogEntryDataCheckOutModifiedBy = viewModelLogEntryData.getCheckOutDateTimeModifiedBy();
                    viewModelLogEntryDataCheckOutNote = viewModelLogEntryData.getFormattedCheckOutDateTime();
                    viewModelLogEntryDataCheckInModifiedBy = viewModelLogEntryData.getCheckInDateTimeModifiedBy();
                    viewModelLogEntryDataCheckInNote = viewModelLogEntryData.getFormattedCheckInDateTime();
                    viewModelLogEntryDataCheckInModifiedAt = viewModelLogEntryData.getFormattedCheckInModifiedAt();
                } else {
                    viewModelLogEntryDataCheckOutModifiedAt = null;
                    viewModelLogEntryDataCheckOutModifiedBy = null;
                    viewModelLogEntryDataCheckOutNote = null;
                    viewModelLogEntryDataCheckInModifiedBy = null;
                    viewModelLogEntryDataCheckInNote = null;
                    viewModelLogEntryDataCheckInModifiedAt = null;
                }
                viewModelLogEntryDataNotNull = viewModelLogEntryData != null;
                // TextUtils.isEmpty counts null as empty, so a missing check-out author is also
                // shown as an em dash.
                viewModelLogEntryDataCheckOutModifiedByIsEmpty = TextUtils.isEmpty(viewModelLogEntryDataCheckOutModifiedBy);
                if (logEntryDirtyFlags != 0L) {
                    // Bits 64/32 and 256/128 only record, in the local snapshot, which em-dash
                    // branch was taken. They are never written back to mDirtyFlags.
                    dirtyFlags |= viewModelLogEntryDataCheckOutModifiedByIsEmpty ? 64L : 32L;
                }
                // Here a null check-in author leaves the flag false. A null author therefore stays
                // null and clears timeText, while an empty string becomes an em dash.
                if (viewModelLogEntryDataCheckInModifiedBy != null) {
                    viewModelLogEntryDataCheckInModifiedByIsEmpty = viewModelLogEntryDataCheckInModifiedBy.isEmpty();
                } else {
                    viewModelLogEntryDataCheckInModifiedByIsEmpty = false;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= viewModelLogEntryDataCheckInModifiedByIsEmpty ? 256L : 128L;
                }
            } else {
                viewModelLogEntryDataCheckOutModifiedAt = null;
                viewModelLogEntryDataCheckOutNote = null;
                viewModelLogEntryDataCheckInModifiedBy = null;
                viewModelLogEntryDataCheckInNote = null;
                viewModelLogEntryDataCheckInModifiedAt = null;
                viewModelLogEntryDataCheckOutModifiedByIsEmpty = false;
                viewModelLogEntryDataNotNull = false;
                viewModelLogEntryDataCheckInModifiedByIsEmpty = false;
                viewModelLogEntryDataCheckOutModifiedBy = null;
            }
        } else {
            viewModelLogEntryDataCheckOutModifiedAt = null;
            viewModelIsLoadingGetValue = false;
            viewModelLogEntryDataCheckOutNote = null;
            viewModelLogEntryDataCheckInModifiedBy = null;
            viewModelLogEntryDataCheckInNote = null;
            viewModelLogEntryDataCheckInModifiedAt = null;
            viewModelLogEntryDataCheckOutModifiedByIsEmpty = false;
            viewModelLogEntryDataNotNull = false;
            viewModelIsSaveEnabledGetValue = false;
            viewModelLogEntryDataCheckInModifiedByIsEmpty = false;
            viewModelLogEntryDataCheckOutModifiedBy = null;
        }
        // The 0x1c mask is reused because the text values are only filled in when the log-entry
        // branch ran.
        long textDirtyFlags = 0x1cL & dirtyFlags;
        if (textDirtyFlags != 0L) {
            // an em dash stands in for an empty "modified by" value
            if (viewModelLogEntryDataCheckOutModifiedByIsEmpty) {
                viewModelLogEntryDataCheckOutModifiedBy = String.valueOf('\u2014');
            }
            if (viewModelLogEntryDataCheckInModifiedByIsEmpty) {
                viewModelLogEntryDataCheckInModifiedBy = String.valueOf('\u2014');
            }
        } else {
            viewModelLogEntryDataCheckInModifiedBy = null;
            viewModelLogEntryDataCheckOutModifiedBy = null;
        }
        if (textDirtyFlags != 0L) {
            // With no log entry, container, mboundView6 and view are all hidden.
            GenericAdaptersKt.setVisible(this.container, viewModelLogEntryDataNotNull);
            // Mapping: dateText shows the check-in modified-at, timeText the check-in author,
            // labelText the check-in time, valueText the check-out modified-at, detailText the
            // check-out author and noteText the check-out time.
            TextViewBindingAdapter.setText(this.dateText, viewModelLogEntryDataCheckInModifiedAt);
            TextViewBindingAdapter.setText(this.timeText, viewModelLogEntryDataCheckInModifiedBy);
            TextViewBindingAdapter.setText(this.labelText, viewModelLogEntryDataCheckInNote);
            TextViewBindingAdapter.setText(this.valueText, viewModelLogEntryDataCheckOutModifiedAt);
            TextViewBindingAdapter.setText(this.detailText, viewModelLogEntryDataCheckOutModifiedBy);
            TextViewBindingAdapter.setText(this.noteText, viewModelLogEntryDataCheckOutNote);
            GenericAdaptersKt.setVisible(this.mboundView6, viewModelLogEntryDataNotNull);
            GenericAdaptersKt.setVisible(this.view, viewModelLogEntryDataNotNull);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Listeners are attached only on a full rebind. They need no update when the view
            // model changes, because each callback reads mViewModel at tap time.
            this.topDivider.setOnClickListener(mCallback1);
            this.separator.setOnClickListener(mCallback2);
            this.saveButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // True shows mboundView13; false or no value hides it.
            GenericAdaptersKt.setVisible(this.mboundView13, viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Save is enabled only while isSaveEnabled holds true.
            this.saveButton.setEnabled(viewModelIsSaveEnabledGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // sourceId is the id each OnClickListener was built with: 1 is topDivider, 2 is separator
        // and 3 is saveButton. In every case nothing happens while mViewModel is null.
        switch (sourceId) {
            case 1: {
                EditChildAttendanceLogEntryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Attendance Log Entry: Checked in");
                    LiveData viewModelLogEntry = viewModel.getLogEntry();
                    // No picker opens while the entry value is still null.
                    AttendanceLogEntryFullInfo logEntry = (AttendanceLogEntryFullInfo) viewModelLogEntry.getValue();
                    if (logEntry != null) {
                        ZonedDateTime checkInTime = logEntry.getCheckInZonedDateTime();
                        AttendanceLogEntryFullInfo currentLogEntry = (AttendanceLogEntryFullInfo) viewModelLogEntry.getValue();
                        ZonedDateTime checkOutTime;
                        if (currentLogEntry != null) {
                            checkOutTime = currentLogEntry.getCheckOutZonedDateTime();
                        } else {
                            checkOutTime = null;
                        }
                        // without a check-out time, today's check-in may not be later than now
                        ZonedDateTime maxTime = checkOutTime == null && checkInTime.toLocalDate().equals(LocalDate.now(checkInTime.getZone()))
                                ? ZonedDateTime.now(checkInTime.getZone()) : checkOutTime;
                        // The picker starts at the current check-in time, with no lower bound.
                        // Example: checked in today at 08:00 with no check-out gives an upper
                        // bound of the current time. With a check-out at 16:00 the bound is 16:00.
                        // Checked in on an earlier day with no check-out gives no upper bound.
                        viewModel.getTimePickerEvent().setValue(new Event<>(new EditChildAttendanceLogEntryViewModel.TimePickerData(EditChildAttendanceLogEntryViewModel.TimePickerType.CHECKED_IN,
                                checkInTime, null, maxTime)));
                    }
                }
                break;
            }
            case 2: {
                EditChildAttendanceLogEntryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    Timber.Forest.e("Attendance Log Entry: Checked out");
                    LiveData viewModelLogEntry = viewModel.getLogEntry();
                    AttendanceLogEntryFullInfo logEntry = (AttendanceLogEntryFullInfo) viewModelLogEntry.getValue();
                    if (logEntry != null) {
                        ZonedDateTime checkInTime = logEntry.getCheckInZonedDateTime();
                        AttendanceLogEntryFullInfo currentLogEntry = (AttendanceLogEntryFullInfo) viewModelLogEntry.getValue();
                        ZonedDateTime selectedTime;
                        // The picker starts at the existing check-out time, or at the check-in
                        // time when there is no check-out yet.
                        if (currentLogEntry == null || (selectedTime = currentLogEntry.getCheckOutZonedDateTime()) == null) {
                            selectedTime = checkInTime;
                        }
                        AttendanceLogEntryFullInfo latestLogEntry = (AttendanceLogEntryFullInfo) viewModelLogEntry.getValue();
                        // The lower bound is the check-in time, so a check-out cannot be picked
                        // before it.
                        ZonedDateTime minTime = latestLogEntry != null ? latestLogEntry.getCheckInZonedDateTime() : null;
                        // a check-out on the day of check-in may not be later than now
                        ZonedDateTime maxTime = checkInTime.toLocalDate().equals(LocalDate.now(checkInTime.getZone()))
                                ? ZonedDateTime.now(checkInTime.getZone()) : null;
                        // Example: checked in today at 08:00 with no check-out opens the picker at
                        // 08:00, bounded below by 08:00 and above by the current time. For an
                        // entry from an earlier day the upper bound is null and only the lower
                        // bound applies.
                        viewModel.getTimePickerEvent().setValue(new Event<>(new EditChildAttendanceLogEntryViewModel.TimePickerData(EditChildAttendanceLogEntryViewModel.TimePickerType.CHECKED_OUT,
                                selectedTime, minTime, maxTime)));
                    }
                }
                break;
            }
            case 3: {
                EditChildAttendanceLogEntryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // The binding only forwards the tap; validation and saving stay in the view
                    // model.
                    viewModel.onSaveButtonClick();
                }
                break;
            }
        }
    }
}
