/*
 * Binds one StringResItem to the message TextView of an empty-month row. setVariable stores the
 * item under variable id 4, marks bit 0x1 dirty and requests a rebind. executeBindings later reads
 * the item's string resource id and hands it to setTextRes. The dirty bits are read and cleared
 * together under the instance lock, so a change made during a rebind is kept for the next pass
 * instead of being lost.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem;

public class ItemCalendarMonthEmptyBindingImpl extends ItemCalendarMonthEmptyBinding {

    /**
     * Bit 0x1 means the item changed and bit 0x2 means invalidateAll asked for a full rebind. The
     * field starts at zero because nothing here sets it at construction.
     */
    public long mDirtyFlags;

    public ItemCalendarMonthEmptyBindingImpl(Object bindingComponent, View root, TextView messageView) {
        super(bindingComponent, root, messageView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (4 == variableId) {
            this.mEmptyItem = (StringResItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringResItem item = mEmptyItem;
        // Mask 0x3 accepts either bit, so both a new item and a full invalidation reapply the
        // text.
        long itemDirty = dirtyFlags & 0x3L;
        int itemStringResId = 0;

        // With a null item the id stays 0, and setTextRes is still called below with 0.
        if (itemDirty != 0 && item != null) {
            itemStringResId = item.getStringResId();
        }
        if (itemDirty != 0) {
            TextViewAdaptersKt.setTextRes(this.messageView, itemStringResId);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

}
