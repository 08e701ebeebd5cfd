/*
 * Binds the placeholder count of a skeleton row onto its root layout. setVariable stores the count
 * under id 1 with bit 0x2, accepts a section type under id 4 without storing it, and rejects other
 * ids. invalidateAll sets 0x4. executeBindings clears the bits and, when either is set, hands the
 * unboxed count to setBackgroundRes.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType;

public class ItemCalendarMonthDailyNoteSkeletonBindingImpl extends ItemCalendarMonthDailyNoteSkeletonBinding {

    /**
     * Maps three view ids to slots 1–3; only slot 0, the root layout, gets a field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362134, 1);
        sViewsWithIds.put(2131362595, 2);
        sViewsWithIds.put(2131362270, 3);
    }
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCalendarMonthDailyNoteSkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemCalendarMonthDailyNoteSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, and the child views are not kept as fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true and requests no rebind. A value that is not a CalendarSectionType still
        // throws from the cast.
        if (4 == variableId) {
            // the section type is accepted but not bound
            CalendarSectionType sectionType = (CalendarSectionType) variable;
        }
        else if (1 == variableId) {
            // A null Integer is allowed here; it unboxes to 0 when bound.
            this.mPlaceholderCount = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer placeholderCount = mPlaceholderCount;
        // Unboxed only when bit 0x2 or 0x4 is set; otherwise the value is 0 and nothing is
        // written.
        int placeholderCountValue = (dirtyFlags & 0x6L) != 0 ? ViewDataBinding.safeUnbox(placeholderCount) : 0;

        if ((dirtyFlags & 0x6L) != 0) {
            GenericAdaptersKt.setBackgroundRes(this.mboundView0, placeholderCountValue);
        }
    }
}
