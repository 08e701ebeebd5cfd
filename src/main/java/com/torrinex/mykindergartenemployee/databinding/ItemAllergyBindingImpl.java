/*
 * Fills an allergy row from an Allergy. The type label, and the severity label with its text and
 * background colours, come from int resource values on the model. A flag derived from empty
 * details goes to setGone for the details view. setVariable marks bit 0 and requests a rebind, and
 * executeBindings applies every value whenever bit 0 or 1 is set; the class has no click handling.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.model.domain.Allergy;

public class ItemAllergyBindingImpl extends ItemAllergyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: allergy changed, bit 1: full rebind requested
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.detailsBarrier, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 4 is the BR id of the allergy variable
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only id 4 is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout.
        if (4 == variableId) {
            this.allergy = (Allergy) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a bit set during this bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Allergy allergy = this.allergy;
        int allergyReactionBackgroundColor = 0;
        int allergyReactionTextColor = 0;
        int allergyNameTextRes = 0;
        String allergyDetails = null;
        int allergyReactionTextRes = 0;
        boolean allergyDetailsIsEmpty = false;

        // With a single variable, bit 0 and bit 1 both lead to a full recompute.
        if ((dirtyFlags & 0x3L) != 0L) {
            // With a null allergy, every resource value stays 0 and the details stay null.
            if (allergy != null) {
                allergyReactionBackgroundColor = allergy.getSeverityBackgroundColor();
                allergyReactionTextColor = allergy.getSeverityTextColor();
                allergyNameTextRes = allergy.getTypeLabelRes();
                allergyDetails = allergy.getInformation();
                allergyReactionTextRes = allergy.getSeverityLabelRes();
            }
            // TextUtils.isEmpty treats both null and "" as empty, so either case passes true to
            // setGone.
            allergyDetailsIsEmpty = TextUtils.isEmpty(allergyDetails);
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // The same details string drives both the setGone flag and the text, so the two always
            // agree.
            GenericAdaptersKt.setGone(this.detailsText, allergyDetailsIsEmpty);
            TextViewBindingAdapter.setText(this.detailsText, allergyDetails);
            // The colour and label values go to the project's resource adapters as ints, each 0
            // when there is no allergy.
            GenericAdaptersKt.setBackgroundColorRes(this.reactionText, allergyReactionBackgroundColor);
            TextViewAdaptersKt.setTextColorRes(this.reactionText, allergyReactionTextColor);
            TextViewAdaptersKt.setTextRes(this.reactionText, allergyReactionTextRes);
            TextViewAdaptersKt.setTextRes(this.nameText, allergyNameTextRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets bit 1, which the 0x3 mask treats the same as a new allergy.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Hands the three views straight to the superclass without calling mapBindings.
     */
    public ItemAllergyBindingImpl(Object _bindingComponent, View _root, TextView detailsText, TextView nameText, TextView reactionText) {
        super(_bindingComponent, _root, detailsText, nameText, reactionText);
    }
}
