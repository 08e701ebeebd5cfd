/*
 * Binds a CalendarItem to a month legend, filling the weekday letters in the legend row and
 * setting both labels' visibility from the item's isWeekendEnabled value. setItem sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears both bits before rebinding all three
 * views together.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarItem;

public class CalendarMonthDayLegendBindingImpl extends CalendarMonthDayLegendBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362426, 3);
        viewIdMap.put(2131362427, 4);
        viewIdMap.put(2131362428, 5);
        viewIdMap.put(2131362429, 6);
        viewIdMap.put(2131362430, 7);
    }

    public long dirtyFlags;


    public CalendarMonthDayLegendBindingImpl(Object component, View root, LinearLayout legendLayout, TextView primaryLabel, TextView secondaryLabel) {
        super(component, root, legendLayout, primaryLabel, secondaryLabel);
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4, the item, is accepted, the same id the day legend binding uses.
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
        // Defaults to false, so a null item passes false to setVisible for both labels.
        boolean itemIsWeekendEnabled = false;


        // All three views update together whenever the item changes or everything is invalidated,
        // and the two labels always get the same visibility value.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemVar != null) {
                itemIsWeekendEnabled = itemVar.isWeekendEnabled();
            }
            CalendarViewAdaptersKt.setWeekDayLetters(this.legendLayout, itemVar);
            GenericAdaptersKt.setVisible(this.primaryLabel, itemIsWeekendEnabled);
            GenericAdaptersKt.setVisible(this.secondaryLabel, itemIsWeekendEnabled);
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
            // Full invalidation uses bit 0x2, which the 0x3 mask in executeBindings also covers.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
