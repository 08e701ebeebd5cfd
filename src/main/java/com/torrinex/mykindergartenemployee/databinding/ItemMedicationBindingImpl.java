/*
 * Fills a medication row with the medication's name and details and hides the detail view when the
 * details are empty. setVariable stores the medication, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock. When bit 0x1 or 0x2 is set, it
 * rewrites the detail visibility, the detail text and the name text together.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.Medication;

public class ItemMedicationBindingImpl extends ItemMedicationBinding {

    /**
     * Bit 0x1 is the medication, and bit 0x2 is the full refresh set by invalidateAll.
     */
    public long mDirtyFlags;

    public ItemMedicationBindingImpl(Object bindingComponent, View root, TextView detailText, TextView nameText) {
        super(bindingComponent, root, detailText, nameText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted; every other id returns false and changes nothing.
        if (4 == variableId) {
            this.mMedication = (Medication) variable;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only setVariable and invalidateAll lead to a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit set during this pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String medicationName = null;
        String medicationDetails = null;
        boolean medicationDetailsIsEmpty = false;
        Medication medication = mMedication;

        if ((dirtyFlags & 0x3L) != 0) {
            if (medication != null) {
                medicationName = medication.getName();
                medicationDetails = medication.getInformation();
            }
            // TextUtils.isEmpty is true for null, so a null medication gives null details and true
            // here, and the detail line is hidden.
            medicationDetailsIsEmpty = TextUtils.isEmpty(medicationDetails);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the detail line is hidden when there are no details
            GenericAdaptersKt.setGone(this.detailText, medicationDetailsIsEmpty);
            TextViewBindingAdapter.setText(this.detailText, medicationDetails);
            TextViewBindingAdapter.setText(this.nameText, medicationName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): medication
        flag 1 (0x2L): null
    flag mapping end*/
}
