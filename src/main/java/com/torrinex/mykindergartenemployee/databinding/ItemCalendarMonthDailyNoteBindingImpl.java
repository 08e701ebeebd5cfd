/*
 * Binds a DailyNote into a month-calendar row and reports taps on the row to a DailyNoteListener.
 * setVariable sets bit 0x1 for the note and 0x2 for the listener, and the constructor's
 * invalidateAll sets 0x4. executeBindings rewrites the texts, color view and background when the
 * note changed or on the full pass. It attaches the click callback only on the full pass. The
 * callback reads mNote and mListener when the tap happens, so swapping the listener needs no view
 * update.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.DailyNote;
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNoteListener;

public class ItemCalendarMonthDailyNoteBindingImpl extends ItemCalendarMonthDailyNoteBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps one view id to slot 4 of the bindings array; that view gets no field.
        sViewsWithIds.put(2131362056, 4);
    }
    /**
     * Bit 0x1 means the note changed, 0x2 the listener changed and 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback5;

    public ItemCalendarMonthDailyNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: tagged views in 0–3 plus the id-mapped slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemCalendarMonthDailyNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , bindingComponent);
        this.titleView.setTag(null);
        this.colorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, dropping earlier bits; this alone satisfies both the 0x5 and the
                // 0x4 branches.
                mDirtyFlags = 0x4L;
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
        // Id 5 is the listener and 4 the note. Other ids return false, and a value of the wrong
        // type throws from the cast.
        if (5 == variableId) {
            this.mListener = (DailyNoteListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else if (4 == variableId) {
            this.mNote = (DailyNote) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteTitle = null;
        int noteBackgroundRes = 0;
        java.lang.String noteTypeValue = null;
        boolean noteCanEdit = false;
        com.torrinex.mykindergartenemployee.model.domain.DailyNote note = mNote;

        // 0x5 means the note changed or a full rebind is pending. A null note binds null texts, a
        // false visibility flag and background resource 0.
        if ((dirtyFlags & 0x5L) != 0 && note != null) {
            noteBackgroundRes = note.getBackgroundIconRes();
            noteTitle = note.getChild();
            noteTypeValue = note.getNote();
            noteCanEdit = note.isContinuedBelow();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, noteTitle);
            // The color view's visibility follows isContinuedBelow.
            GenericAdaptersKt.setVisible(this.colorView, noteCanEdit);
            GenericAdaptersKt.setBackgroundRes(this.mboundView0, noteBackgroundRes);
            TextViewBindingAdapter.setText(this.descriptionView, noteTypeValue);
        }
        // Only on the full pass; the listener itself is looked up at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The note is passed on to the listener as it is, including null if none was set.
        DailyNote note = mNote;
        DailyNoteListener listener = mListener;
        // With no listener, the tap is ignored.
        if (listener != null) {
            listener.onDailyNoteSelected(note);
        }
    }
}
