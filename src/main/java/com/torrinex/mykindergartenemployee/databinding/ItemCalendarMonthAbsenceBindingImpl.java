/*
 * Writes one CalendarAbsence into a month-calendar row. setVariable with id 4 stores the absence,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll, called by the constructor, sets 0x2 for
 * a full pass. executeBindings takes and clears the bits and reads the absence once. When either
 * bit is present it rewrites all five views together, so there is no per-view change tracking.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.CalendarAbsence;
import com.torrinex.mykindergartenemployee.model.type.AbsenceType;
import com.torrinex.mykindergartenemployee.model.type.AbsenceTypeKt;

public class ItemCalendarMonthAbsenceBindingImpl extends ItemCalendarMonthAbsenceBinding {

    /**
     * Bit 0x1 means the absence changed and 0x2 a full rebind. The -1 start is overwritten by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCalendarMonthAbsenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, all found through binding tags, since no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemCalendarMonthAbsenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.titleView.setTag(null);
        this.typeView.setTag(null);
        this.noteView.setTag(null);
        this.statusView.setTag(null);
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
                // Assigns rather than ORs, so earlier bits are dropped; 0x2 alone still satisfies
                // both 0x3 checks.
                mDirtyFlags = 0x2L;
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
        // Only id 4 is accepted. Other ids return false and change nothing, and a value that is
        // not a CalendarAbsence throws from the cast.
        if (4 == variableId) {
            this.mAbsence = (CalendarAbsence) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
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
        // Taken and cleared under the lock, so a concurrent setVariable marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String absenceDate = null;
        com.torrinex.mykindergartenemployee.model.type.AbsenceType absenceType = null;
        boolean absenceHasApproved = false;
        int absenceTypeTypeResId = 0;
        java.lang.String absenceNote = null;
        int absenceBackgroundRes = 0;
        com.torrinex.mykindergartenemployee.model.domain.CalendarAbsence absence = mAbsence;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null absence, the texts bind as null, the status flag as false and the
            // background resource as 0.
            if (absence != null) {
                absenceType = absence.getType();
                absenceHasApproved = absence.getHasConnectedBelow();
                absenceDate = absence.getDateLabel();
                absenceNote = absence.getChildName();
                absenceBackgroundRes = absence.getBackgroundResId();
            }
            // Called even when the type is still null.
            absenceTypeTypeResId = AbsenceTypeKt.getLabelRes(absenceType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, absenceDate);
            // Uses the int overload of setText, so the value is treated as a string resource id.
            this.typeView.setText(absenceTypeTypeResId);
            TextViewBindingAdapter.setText(this.noteView, absenceNote);
            // The status view's visibility follows getHasConnectedBelow.
            GenericAdaptersKt.setVisible(this.statusView, absenceHasApproved);
            // The root layout's background comes from the absence's background resource id.
            GenericAdaptersKt.setBackgroundRes(this.mboundView0, absenceBackgroundRes);
        }
    }
}
