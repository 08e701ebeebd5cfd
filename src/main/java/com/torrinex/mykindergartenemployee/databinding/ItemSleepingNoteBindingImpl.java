/*
 * Binds a sleeping-note row whose clickable textView acts as a button. Its label is one of two
 * strings, chosen by whether the SleepingNote has text, while the note text itself goes to
 * timeView. setVariable stores the note or the listener with a dirty bit. executeBindings clears
 * the bits under a lock and rebuilds both texts when the note changes or on a full invalidate. It
 * attaches the click listener only on a full invalidate, and a tap hands the current note to
 * onSleepingNoteClicked.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.SleepingNote;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog.SleepLogListener;

public class ItemSleepingNoteBindingImpl extends ItemSleepingNoteBinding implements OnClickListener.Listener {

    /**
     * Maps headerContainer to slot 3 by view id, so mapBindings can find it even without a binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.headerContainer, 3);
    }

    // data binding runtime dirty flag
    public long dirtyFlags = -1L;
    // views
    public final TextView timeView;

    // OnClickListener instances
    public final OnClickListener clickListener;

    public ItemSleepingNoteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has four slots; slot 3, the header, is found but never kept in a field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSleepingNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the clickable textView, slot 0 the root layout and slot 2 timeView.
        super(bindingComponent, root, (TextView) bindings[1]);
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // Sets bit 4 so the first pass writes both texts and attaches the listener.
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is inside both mask 5 and mask 4, so one call refreshes the texts and the
            // listener.
            dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 4 stores the note (bit 1) and id 5 the listener (bit 2); other ids return false.
        if (4 == variableId) {
            note = (SleepingNote) value;
            {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(4);
                this.requestRebind();
            }
        } else if (5 == variableId) {
            listener = (SleepLogListener) value;
            {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                this.notifyPropertyChanged(5);
                this.requestRebind();
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackOnClick(int id) {
        // The note and listener are read when the tap happens; with no listener the tap is
        // ignored.
        SleepingNote sleepingNote = note;
        SleepLogListener sleepLogListener = listener;
        if (sleepLogListener != null) {
            sleepLogListener.onSleepingNoteClicked(sleepingNote);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock keeps any update made during this pass for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String buttonTextStr = null;
        SleepingNote sleepingNoteVar = note;
        boolean empty = false;
        String noteTextStr = null;

        if ((dirtyFlags & 5) != 0) {

            if (sleepingNoteVar != null) {
                noteTextStr = sleepingNoteVar.getNote();
            }
            // A null note or a note whose getNote() is null or "" counts as empty, which picks the
            // first string.
            empty = TextUtils.isEmpty(noteTextStr);
            if ((dirtyFlags & 5) != 0) {
                if (empty) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }

            // the button text depends on whether a note already exists
            buttonTextStr = empty ?
                    this.textView.getResources().getString(2132017560) :
                    this.textView.getResources().getString(2132017563);
        }

        if ((dirtyFlags & 4) != 0) {
            this.textView.setOnClickListener(this.clickListener);
        }
        // Both texts change together: with no note, timeView gets null, while textView shows the
        // string for the empty case.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textView, buttonTextStr);
            TextViewBindingAdapter.setText(this.timeView, noteTextStr);
        }
    }
}
