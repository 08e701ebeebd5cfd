/*
 * Binds one CalendarItem to a legend row of weekday letters. setItem stores the item and flags bit
 * 0x1, and invalidateAll flags 0x2. executeBindings takes and clears the flags and passes the item
 * to setWeekDayLetters when either bit is set. No observable is watched, so updates arrive only
 * through setItem or invalidation.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem;

public class CalendarDayLegendBindingImpl extends CalendarDayLegendBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362426, 1);
        viewIdMap.put(2131362427, 2);
        viewIdMap.put(2131362428, 3);
        viewIdMap.put(2131362429, 4);
        viewIdMap.put(2131362430, 5);
        viewIdMap.put(2131362431, 6);
        viewIdMap.put(2131362432, 7);
    }

    public long dirtyFlags;


    public CalendarDayLegendBindingImpl(Object component, View root, LinearLayout legendLayout) {
        super(component, root, legendLayout);
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        // No LiveData or observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the item; other ids are refused with false.
        if (4 == variableId) {
            setItem((CalendarItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(CalendarItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarItem itemVar = item;

        // Mask 0x3 reacts to a new item (0x1) or a full invalidation (0x2); a null item is passed
        // as is.
        if ((dirtyFlags & 0x3L) != 0) {
            CalendarViewAdaptersKt.setWeekDayLetters(this.legendLayout, itemVar);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks everything stale, so the next executeBindings rebinds the current item even if
            // it is null.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
