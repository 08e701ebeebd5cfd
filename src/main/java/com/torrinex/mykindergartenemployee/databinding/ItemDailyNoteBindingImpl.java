/*
 * Fills a daily note row from a DailyNote and reports taps on the row's root layout to a
 * DailyNoteListener. setVariable turns changes into dirty bits and requests a rebind.
 * executeBindings reads and clears the bits under the lock. When a note change or a full rebind is
 * pending, it copies the note's child, date range and note text into the three text views. It
 * attaches the click callback only on a full rebind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.DailyNote;
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNoteListener;

public class ItemDailyNoteBindingImpl extends ItemDailyNoteBinding implements OnClickListener.Listener {

    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback6;

    public ItemDailyNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four bound views: index 0 is the root layout, kept in mboundView0 because the
        // base class has no field for it, and 1 to 3 are the texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemDailyNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        mCallback6 = new OnClickListener(this, 1);
        // This swaps the all-ones starting value for 0x4, so the first pass binds the text and the
        // click listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mNote = (DailyNote) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (5 == variableId) {
            // Bit 0x2 is in neither mask below, so a listener change alone redraws nothing; the
            // tap handler reads mListener directly.
            this.mListener = (DailyNoteListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyNote note = mNote;
        String noteChild = null;
        String noteNote = null;
        String noteDateRange = null;

        // 0x5 means the note bit 0x1 or a full rebind 0x4. For example, flags of 0x2 give 0x2 &
        // 0x5 = 0 and skip both blocks. A null note clears all three texts.
        if ((dirtyFlags & 0x5L) != 0 && note != null) {
            noteChild = note.getChild();
            noteNote = note.getNote();
            noteDateRange = note.getDateRange();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, noteChild);
            TextViewBindingAdapter.setText(this.subtitleText, noteDateRange);
            TextViewBindingAdapter.setText(this.dateText, noteNote);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback6 is final and is attached only on a full rebind, so the view keeps the
            // same listener between passes.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        DailyNote note = mNote;
        DailyNoteListener listener = mListener;
        // A tap with no listener is ignored; a null note is still passed on.
        if (listener != null) {
            listener.onDailyNoteSelected(note);
        }
    }

    // dirty flag bits: 0x1 note, 0x2 listener, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
