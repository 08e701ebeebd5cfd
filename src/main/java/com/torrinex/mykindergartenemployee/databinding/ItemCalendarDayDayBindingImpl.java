/*
 * Binds nothing itself: the views arrive through the constructor, invalidateAll sets dirtyFlags to
 * 1 and requests a rebind, and executeBindings only resets the flag to 0 so hasPendingBindings
 * turns false.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemCalendarDayDayBindingImpl extends ItemCalendarDayDayBinding  {


    /**
     * Two view ids mapped to slots 1 and 2 once when the class loads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(2131362777, 1);
        viewIdMap.put(2131362067, 2);
    }

    public long dirtyFlags;

    public ItemCalendarDayDayBindingImpl(Object _bindingComponent, View _root, TextView dayText, ConstraintLayout container, TextView countText) {
        super(_bindingComponent, _root, dayText, container, countText);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Accepts every variable id and stores nothing, so setting a variable never marks the
        // binding dirty or triggers a rebind.
        return variableSet;
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
