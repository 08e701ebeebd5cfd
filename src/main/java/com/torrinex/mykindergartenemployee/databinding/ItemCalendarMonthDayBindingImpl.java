/*
 * Implements the binding for a day cell that has no variables. setVariable stores nothing,
 * executeBindings only clears the dirty flags, and invalidateAll sets bit 0x1 and requests a
 * rebind. The public constructor takes the views directly rather than resolving them from the
 * root.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemCalendarMonthDayBindingImpl extends ItemCalendarMonthDayBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps four view ids to slots 1–4.
        sViewsWithIds.put(2131362406, 1);
        sViewsWithIds.put(2131362882, 2);
        sViewsWithIds.put(2131362394, 3);
        sViewsWithIds.put(2131362770, 4);
    }
    /**
     * Starts at 0 because the constructor never calls invalidateAll, so hasPendingBindings stays
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The views are passed in as they are: no tags are cleared and no root tag is set.
     */
    public ItemCalendarMonthDayBindingImpl(Object bindingComponent, View root, LinearLayout containerLayout, ImageView iconView,
            ConstraintLayout rootLayout, TextView dayLabel) {
        super(bindingComponent, root, containerLayout, iconView, rootLayout, dayLabel);
    }
}
