/*
 * Binds one absence entry of a calendar day to its row: a date label, a title resource chosen from
 * the absence type, a child name in the count view, a divider that follows whether the entry
 * connects to one below, and a background resource on the root layout. A caller passes the
 * CalendarAbsence to setVariable with id 4, which sets bit 0x1 and requests a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings then takes and clears the flags under the
 * lock and writes all five views in one pass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.CalendarAbsence;
import com.torrinex.mykindergartenemployee.model.type.AbsenceType;
import com.torrinex.mykindergartenemployee.model.type.AbsenceTypeKt;

public class ItemCalendarDayAbsenceBindingImpl extends ItemCalendarDayAbsenceBinding  {


    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1L so hasPendingBindings already reports work before the constructor's
     * invalidateAll narrows it to 2L.
     */
    public long dirtyFlags = -1L;

    public ItemCalendarDayAbsenceBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a five-slot array from the inflated view tree, and the private
        // constructor casts slots 0 to 4 to the root layout and the four child views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }
    private ItemCalendarDayAbsenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        this.divider.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views are written even if no absence is ever set.
        invalidateAll();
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 4 is recognised; any other id returns false and leaves the flags untouched, and
        // a value of the wrong type for id 4 fails in the cast.
        if (4 == variableId) {
            this.mAbsence = (CalendarAbsence) value;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setVariable that lands during
        // the pass marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CalendarAbsence mAbsence = this.mAbsence;
        String absenceCVarDate = null;
        int absenceCVarBackgroundResId = 0;
        int absenceTitleInt = 0;
        String absenceCVarCountText = null;
        boolean absenceCIsConnectedBelow = false;
        AbsenceType absenceCVarTitle = null;

        // Mask 0x3 holds after either a new absence (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null absence every local keeps its default: null texts, background
                // resource 0, divider flag false, and getLabelRes is then called with a null type.
                if (mAbsence != null) {
                    // read absence.backgroundResId
                    absenceCVarBackgroundResId = mAbsence.getBackgroundResId();
                    // read absence.type
                    absenceCVarTitle = mAbsence.getType();
                    // read absence.isConnectedBelow
                    absenceCIsConnectedBelow = mAbsence.getHasConnectedBelow();
                    // read absence.date
                    absenceCVarDate = mAbsence.getDateLabel();
                    // read absence.countText
                    absenceCVarCountText = mAbsence.getChildName();
                }


                // read AbsenceTypeKt.getTextRes(absence.type)
                absenceTitleInt = AbsenceTypeKt.getLabelRes(absenceCVarTitle);
            TextViewBindingAdapter.setText(this.dateView, absenceCVarDate);
            this.titleView.setText(absenceTitleInt);
            TextViewBindingAdapter.setText(this.countView, absenceCVarCountText);
            GenericAdaptersKt.setVisible(this.divider, absenceCIsConnectedBelow);
            GenericAdaptersKt.setBackgroundRes(this.rootLayout, absenceCVarBackgroundResId);

        }
    }
}
