/*
 * Puts a StringResItem's string resource id into the empty-list text view. setVariable stores the
 * item and raises dirty bit 0x1, and invalidateAll raises 0x2. Both actions request a rebind, and
 * executeBindings later uses up the bits and pushes the id into the view.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem;

public class ItemCountingListEmptyBindingImpl extends ItemCountingListEmptyBinding {

    public ItemCountingListEmptyBindingImpl(Object bindingComponent, View root, TextView emptyText) {
        super(bindingComponent, root, emptyText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed, so a pending item bit is replaced by the
            // full-rebind bit; the 0x3 mask in executeBindings accepts either bit.
            mDirtyFlags = 0x2L;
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
            this.mStringResItem = (StringResItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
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
            // The flags are read and reset under the lock, so a setVariable that arrives during
            // binding marks the row again for the next pass.
            mDirtyFlags = 0;
        }
        StringResItem stringResItem = mStringResItem;
        // This stays 0 when the item is null, so clearing the item still calls setTextRes, with 0,
        // instead of skipping the update.
        int stringResItemStringResId = 0;

        if ((dirtyFlags & 0x3L) != 0 && stringResItem != null) {
            stringResItemStringResId = stringResItem.getStringResId();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewAdaptersKt.setTextRes(this.emptyText, stringResItemStringResId);
        }
    }

    // dirty flag bits: 0x1 string resource item, 0x2 full rebind
    public long mDirtyFlags;
}
