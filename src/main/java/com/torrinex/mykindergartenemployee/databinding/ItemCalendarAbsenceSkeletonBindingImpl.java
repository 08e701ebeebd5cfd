/*
 * Paints a calendar-absence placeholder row by using an Integer variable as the root layout's
 * background resource. setVariable id 1 stores the value, sets bit 0x2 and requests a rebind. Id 4
 * is accepted and id 4 changes no state, while other ids return false. executeBindings unboxes the
 * value and applies it whenever the value bit or the full-refresh bit 0x4 is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarSectionType;

public class ItemCalendarAbsenceSkeletonBindingImpl extends ItemCalendarAbsenceSkeletonBinding {

    /**
     * Four keys map to slots 1 to 4, which is why mapBindings allocates five slots although only
     * slot 0, the root, is kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362133, 1);
        sViewsWithIds.put(2131361809, 2);
        sViewsWithIds.put(2131361808, 3);
        sViewsWithIds.put(2131362270, 4);
    }

    // views
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemCalendarAbsenceSkeletonBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCalendarAbsenceSkeletonBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        // views
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so a full refresh reapplies the current background.
            mDirtyFlags = 4L;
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
            CalendarSectionType sectionType = (CalendarSectionType) variable;
        } else if (1 == variableId) {
            // A null value is allowed here; it becomes 0 when unboxed in executeBindings.
            value = (Integer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer localValue = value;
        int intValue = 0;

        // safeUnbox turns a null Integer into 0 instead of throwing; for example, value null gives
        // intValue 0, and value 5 gives 5.
        if ((dirtyFlags & 0x6L) != 0) {
            intValue = ViewDataBinding.safeUnbox(localValue);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a value change or a full refresh and passes the unboxed int straight to the
            // adapter as a resource id.
            GenericAdaptersKt.setBackgroundRes(this.rootLayout,
                    intValue);
        }
    }
}
