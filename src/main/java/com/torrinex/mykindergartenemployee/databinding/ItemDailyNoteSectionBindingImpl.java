/*
 * Binds one daily-note list row: a DailyNote fills four text views, and a DailyNoteListener
 * receives clicks on the inner container. setVariable stores the note or the listener, sets its
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * updates only what the set bits cover. The click callback reads mNote and mListener when the
 * click happens, so a listener swapped after binding works without redrawing. The constructor
 * calls invalidateAll so the first pass also installs the click listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.DailyNote;
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNoteListener;

public class ItemDailyNoteSectionBindingImpl extends ItemDailyNoteSectionBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    public final OnClickListener mCallback1;

    public ItemDailyNoteSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six slots, indices 0 to 5, one per tagged view in the row; no
        // id-only views are passed, so the last argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemDailyNoteSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        // Leaves only the initial-binding bit 0x4 set; since 0x4 & 0x5 is nonzero, the first
        // executeBindings sets all four texts and also installs the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops pending bits; 0x4 alone passes both masks
                // in executeBindings, so the next pass still redraws everything.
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
        // Returns false for any id other than 4 or 5 and changes nothing; a value of the wrong
        // type for id 4 or 5 throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable id 4: note
        if (4 == variableId) {
            this.mNote = (DailyNote) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        // variable id 5: listener
        else if (5 == variableId) {
            this.mListener = (DailyNoteListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside a DailyNote is observed, so a changed note shows only after
        // setVariable(4, ...) is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared together under the lock, so a setVariable that runs during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String noteChild = null;
        java.lang.String noteNote = null;
        java.lang.String noteDisplayDate = null;
        com.torrinex.mykindergartenemployee.model.domain.DailyNote note = mNote;
        java.lang.String noteDateRange = null;

        // Mask 0x5 is note (0x1) or initial binding (0x4); a listener-only change (0x2) matches
        // neither mask and redraws nothing. With a null note all four texts are set to null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (note != null) {
                    // read note.child
                    noteChild = note.getChild();
                    // read note.note
                    noteNote = note.getNote();
                    // read note.displayDate
                    noteDisplayDate = note.getDisplayDate();
                    // read note.dateRange
                    noteDateRange = note.getDateRange();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The child goes to dateText, the date range to titleText and the display date to
            // subtitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, noteChild);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, noteDateRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, noteDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, noteNote);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNoteListener listener = mListener;
        // note
        com.torrinex.mykindergartenemployee.model.domain.DailyNote note = mNote;



        // A click with no listener set is ignored; the note is passed on even when it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {





            listener.onDailyNoteSelected(note);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): note
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
