/*
 * Binds one Absence to a row that shows its start and stop dates, disables the row once the
 * absence ended before today, and passes taps on two areas to a ManageAbsenceListener. setVariable
 * stores a variable, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock and pushes only the affected values into the views. The
 * two click callbacks are created in the constructor and attached on the first bind. They read the
 * current listener when a tap happens, so replacing the listener needs no rebind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Absence;
import com.torrinex.mykindergartenemployee.ui.child.absences.ManageAbsenceListener;
import com.torrinex.mykindergartenemployee.utils.date.DateUtils;

import java.time.LocalDateTime;

public class ItemAbsenceManageContentBindingImpl extends ItemAbsenceManageContentBinding implements OnClickListener.Listener {

    /**
     * Gives slots 7 to 10 to views that carry no binding expression, so mapBindings still places
     * them in the 11-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: absence changed, bit 1: listener changed, bit 2: click listeners not yet attached
    public long mDirtyFlags = -1L;
    public final OnClickListener mDeleteClickCallback;
    public final OnClickListener mContentClickCallback;

    static {
        sViewsWithIds.put(R.id.content_title_view, 7);
        sViewsWithIds.put(R.id.content_subject_view, 8);
        sViewsWithIds.put(R.id.iconicsImageView, 9);
        sViewsWithIds.put(R.id.content_note_view, 10);
    }

    public ItemAbsenceManageContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count: 0 to 6 hold the root and the bound views handed to the
        // superclass, and 7 to 10 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemAbsenceManageContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[5]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.contentLayout.setTag(null);
        this.dateText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.durationText.setTag(null);
        this.actionLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Source ids 2 and 1 must match the cases in _internalCallbackOnClick.
        mDeleteClickCallback = new OnClickListener(this, 2);
        mContentClickCallback = new OnClickListener(this, 1);
        // Sets the flags to 0x4 and schedules the first bind; 0x4 lies inside the 0x5 mask, so
        // that pass fills the texts and also attaches the click callbacks.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    // 4 and 5 are the BR ids of the layout variables
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Example: setting an Absence leaves flags 0x1, which passes the 0x5 mask but not 0x4, so
        // the dates and enabled states refresh and the click listeners stay as they are. Any id
        // other than 4 or 5 returns false, telling the caller the variable is not part of this
        // layout.
        if (4 == variableId) {
            this.absence = (Absence) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            if (5 != variableId) {
                return false;
            }
            // Setting the listener sets bit 1, which is outside both masks in executeBindings, so
            // no view is touched; the next tap reads the new listener.
            this.manageListener = (ManageAbsenceListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case copies the listener to a local and does nothing while no listener is set.
        switch (sourceId) {
            // Source 1 is the content-area tap and calls onStartDateClick.
            case 1: {
                ManageAbsenceListener manageListener = this.manageListener;
                if (manageListener != null) {
                    manageListener.onStartDateClick();
                }
                break;
            }
            // Source 2 is the actionLayout tap and calls onStopDateClick.
            case 2: {
                ManageAbsenceListener manageListener = this.manageListener;
                if (manageListener != null) {
                    manageListener.onStopDateClick();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setVariable that runs during this
        // bind leaves its bit set for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Absence absence = this.absence;
        String absenceBeginText = null;
        String absenceEndText = null;
        boolean absenceEditable = false;

        // A null absence leaves both texts null and absencePast false, so the row stays editable.
        if ((dirtyFlags & 0x5L) != 0L) {
            boolean absencePast = false;
            if (absence != null) {
                LocalDateTime begin = absence.getStartDateTime();
                // A null start date is shown as an empty string rather than null.
                absenceBeginText = begin != null ? DateUtils.INSTANCE.formatDateOnly(begin) : "";
                // A missing end date means the absence is ongoing, so the row stays enabled.
                LocalDateTime end = absence.getStopDateTime();
                // An absence that ended before today can no longer be changed
                absencePast = end != null && end.isBefore(DateUtils.INSTANCE.startOfToday(DateUtils.INSTANCE.getNorwayZone()));
                // The stop date is read again for its label; a null one is also shown as an empty
                // string.
                LocalDateTime endForText = absence.getStopDateTime();
                absenceEndText = endForText != null ? DateUtils.INSTANCE.formatDateOnly(endForText) : "";
            }
            // Example: a stop date of yesterday is before the start of today in the Norway zone,
            // so absenceEditable is false and the views below are disabled; a stop date later
            // today keeps them enabled.
            absenceEditable = !absencePast;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // titleText receives the stop-date text and durationText the start-date text; the
            // enabled flag goes to the title, icon, content area and date view.
            this.titleText.setEnabled(absenceEditable);
            TextViewBindingAdapter.setText(this.titleText, absenceEndText);
            this.iconImage.setEnabled(absenceEditable);
            this.contentLayout.setEnabled(absenceEditable);
            this.dateText.setEnabled(absenceEditable);
            TextViewBindingAdapter.setText(this.durationText, absenceBeginText);
        }
        // Bit 2 comes from invalidateAll, so the listeners are attached on the first bind and
        // after a full invalidation, not on every variable change.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.contentLayout.setOnClickListener(mContentClickCallback);
            this.actionLayout.setOnClickListener(mDeleteClickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 left by a listener change until the
            // next bind clears it.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops bits 0 and 1; nothing is lost, because bit 2
            // already forces the 0x5 branch that recomputes everything from the current absence.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
