/*
 * Implements the day item binding with no variables and no expressions: setVariable stores
 * nothing, and executeBindings only clears the dirty bits.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

public class ItemCalendarDialogDayBindingImpl extends ItemCalendarDialogDayBinding  {

    public long mDirtyFlags;

    public ItemCalendarDialogDayBindingImpl(Object bindingComponent, View root, TextView dayTextView) {
        super(bindingComponent, root, dayTextView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }
}
