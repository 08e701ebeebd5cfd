/*
 * Binds an AttendanceLogEntry to a sectioned log row. The month and year become the heading in
 * titleText, the check-in date goes to subtitleText and the time range to detailText, and a tap on
 * rootLayout gives the entry to the listener's onEntryClicked. setVariable records whether the
 * entry or the listener changed and requests a rebind. executeBindings snapshots and clears those
 * bits under the lock and refreshes the texts whenever the entry bit or the full-invalidate bit is
 * set.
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

public class ItemCheckinCheckoutSectionBindingImpl extends ItemCheckinCheckoutSectionBinding implements OnClickListener.Listener {

    /**
     * Its values 5, 6 and 7 place the extra views after slots 0 to 4, which the constructor casts,
     * in an eight-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362031, 5);
        sViewsWithIds.put(2131362805, 6);
        sViewsWithIds.put(2131362099, 7);
    }

    public final OnClickListener mCallback1;

    public ItemCheckinCheckoutSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemCheckinCheckoutSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The clickable rootLayout is slot 2, not the outer root in slot 0. Slot 0 is untagged
        // below but is not kept in a field.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Bits become 0x4 and a rebind is requested. The first pass then wires the click and fills
        // all three texts, which are blank if no entry is set yet.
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
        // Id 4 is the entry and id 5 the listener. Each sets its own bit before requesting the
        // rebind, and any other id returns false.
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
        // The locals keep the check and the call on the same listener. With a listener present, a
        // tap fires even when the entry is null.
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
        String entryDetail = null;
        AttendanceLogEntry entry = this.entry;

        // Example: after setVariable with an entry the bits are 0x1, so 0x1 & 0x5 is nonzero and
        // the three getters run. After only a listener change, 0x2 & 0x5 is zero and no text is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entry != null) {
                    entryTitle = entry.getMonthYear();
                    entrySubtitle = entry.getCheckInDate();
                    entryDetail = entry.getTimeRange();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on the full-invalidate pass. The callback looks up the entry and the
            // listener when tapped.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, entryTitle);
            TextViewBindingAdapter.setText(this.subtitleText, entrySubtitle);
            TextViewBindingAdapter.setText(this.detailText, entryDetail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true between setVariable and the next executeBindings, because executeBindings
            // is the only place the bits are reset to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
