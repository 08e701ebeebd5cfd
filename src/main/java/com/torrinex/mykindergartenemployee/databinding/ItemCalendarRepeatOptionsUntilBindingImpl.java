/*
 * Binds one calendar repeat option row to a CalendarRepeatUntilItem. The item's formatted until
 * value goes into titleView, and a tap anywhere on rootLayout calls the listener's onSaveClicked.
 * setVariable stores the item or the listener, raises a dirty bit and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and touches only the
 * views they cover. The listener is not bound into any view; it is read when the row is tapped.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.calendar.manage.ManageCalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarRepeatUntilItem;

public class ItemCalendarRepeatOptionsUntilBindingImpl extends ItemCalendarRepeatOptionsUntilBinding implements OnClickListener.Listener {

    /**
     * Passed to mapBindings as the ids table. Its two values, 2 and 3, are slots in the four-slot
     * bindings array, beyond slots 0 and 1 that the constructor casts to views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362946, 2);
        sViewsWithIds.put(2131362944, 3);
    }

    public final OnClickListener mCallback1;

    public ItemCalendarRepeatOptionsUntilBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCalendarRepeatOptionsUntilBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , bindingComponent
            );
        this.titleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built once with this binding as its listener and source id 1, then reused. It is
        // attached to rootLayout only on the 0x4 pass of executeBindings.
        mCallback1 = new OnClickListener(this, 1);
        // Sets the dirty bits to 0x4 and requests a rebind, so the first executeBindings pass
        // fills the title and attaches the click callback even if no variable has been set yet.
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
        // Id 4 selects the item and id 5 the listener. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (4 == variableId) {
            this.mItem = (CalendarRepeatUntilItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (ManageCalendarListener) variable;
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
        ManageCalendarListener mListener = this.mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // The listener is copied to a local first, so the check and the call see the same value.
        // With no listener the tap is ignored.
        listenerJavaLangObjectNull = (mListener) != (null);
        if (listenerJavaLangObjectNull) {
            mListener.onSaveClicked();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        CalendarRepeatUntilItem mItem = this.mItem;

        // 0x5 matches both the item bit and the full-invalidate bit, so after invalidateAll, with
        // only 0x4 set, the title is still refreshed. A null item leaves itemTitle null and clears
        // the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mItem != null) {
                    itemTitle = mItem.getFormattedUntil();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
        // The listener bit 0x2 is not tested here, because the click callback reads the listener
        // at tap time and swapping it needs no view update.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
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
                // Replaces rather than ORs the bits. 0x4 alone is enough because every view update
                // in executeBindings checks 0x4 or 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): all bindings (invalidateAll)
    flag mapping end*/
}
