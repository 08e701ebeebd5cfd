/*
 * Binds an AttendanceLogEntry to a single log row. The check-in date goes to titleText, the time
 * range to subtitleText, and a tap on rootView passes the entry to the listener's onEntryClicked.
 * setVariable marks the entry or the listener dirty and requests a rebind. executeBindings takes
 * and clears the bits under the lock, attaches the click callback on a full invalidate, and
 * refreshes both texts when the entry bit or the full-invalidate bit is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry;
import com.torrinex.mykindergartenemployee.ui.child.attendance.AttendanceLogListener;

public class ItemCheckinCheckoutBindingImpl extends ItemCheckinCheckoutBinding implements OnClickListener.Listener {

    /**
     * Handed to mapBindings. Its values 4, 5 and 6 fill the slots of the seven-slot array after
     * slots 0 to 3, which the constructor uses.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362031, 4);
        sViewsWithIds.put(2131362805, 5);
        sViewsWithIds.put(2131362099, 6);
    }

    public final OnClickListener mCallback1;

    public ItemCheckinCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemCheckinCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the clickable view and slots 2 and 3 are the texts. Slot 0, the outer
        // ConstraintLayout, is only untagged and is not kept in a field.
        super(root
            , (View) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , bindingComponent
            );
        this.rootView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Starts with only bit 0x4 set, so the first pass both attaches the click callback and
        // fills the texts.
        invalidateAll();
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the entry and id 5 the listener. Each sets its own dirty bit, and any other id
        // returns false.
        if (4 == variableId) {
            this.entry = (AttendanceLogEntry) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.listener = (AttendanceLogListener) variable;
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
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        AttendanceLogEntry entry = this.entry;
        AttendanceLogListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Local copies make the null check and the call see the same listener. Without a listener
        // the tap does nothing; a null entry is passed through as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onEntryClicked(entry);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entryTitle = null;
        String entrySubtitle = null;
        AttendanceLogEntry entry = this.entry;

        // A null entry leaves both strings null, which blanks the row's texts.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entry != null) {
                    entryTitle = entry.getCheckInDate();
                    entrySubtitle = entry.getTimeRange();
                }
        }
        // This runs before the text updates but does not depend on them. The listener bit 0x2 is
        // never checked, because the listener is read only when the row is tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, entryTitle);
            TextViewBindingAdapter.setText(this.subtitleText, entrySubtitle);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x4 alone is enough because every update here tests
                // 0x4 or 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): listener
        flag 2 (0x4L): all bindings (invalidateAll)
    flag mapping end*/
}
