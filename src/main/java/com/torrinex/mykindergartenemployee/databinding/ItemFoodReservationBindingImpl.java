/*
 * Binds a FoodReservation to a row. setVariable stores the reservation and marks it dirty, and
 * executeBindings later copies its information text and type label into the two views. Dirty bit
 * 0x1 (reservation set) and bit 0x2 (invalidateAll) are shared under the object lock, and both
 * lead to the same full rebind. mDirtyFlags starts at 0, so nothing is bound until one of those
 * two calls is made.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.FoodReservation;

public class ItemFoodReservationBindingImpl extends ItemFoodReservationBinding {

    /**
     * The views arrive already found, and this constructor does not call invalidateAll itself.
     */
    public ItemFoodReservationBindingImpl(Object bindingComponent, View root, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, primaryText, secondaryText);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the reservation; any other id returns false so the caller knows this
        // layout has no such variable.
        if (4 == variableId) {
            this.mReservation = (FoodReservation) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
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
        // The flags are swapped out under the lock, so a change made while binding marks a fresh
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final FoodReservation mReservation = this.mReservation;

        int textViewSecondaryTextRes = 0;
        java.lang.String textViewPrimaryTextValue = null;

        int reservationReservationTypeTitleRes = 0;
        boolean textViewPrimaryTextHide = false;
        java.lang.String reservationCombinedText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null reservation the label stays 0 and the text stays null, so the
                // primary view is hidden and the secondary view gets resource id 0.
                if (mReservation != null) {
                    // read reservation.reservationTypeTitle
                    reservationReservationTypeTitleRes = mReservation.getTypeLabelResId();
                    // read reservation.combinedText
                    reservationCombinedText = mReservation.getInformation();
                }

                // TextUtils.isEmpty is true for null or "", so information "" hides the primary
                // text while "Lunch" shows it.
                textViewPrimaryTextHide = TextUtils.isEmpty(reservationCombinedText);
            textViewSecondaryTextRes = reservationReservationTypeTitleRes;
            textViewPrimaryTextValue = reservationCombinedText;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            GenericAdaptersKt.setGone(this.primaryText, textViewPrimaryTextHide);
            TextViewBindingAdapter.setText(this.primaryText, textViewPrimaryTextValue);
            TextViewAdaptersKt.setTextRes(this.secondaryText, textViewSecondaryTextRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the bit rather than adding it, and a pending 0x1 is dropped, but 0x2 triggers
            // the same full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int variableId, final Object variable, final int parentLocalFieldId) {
        // Returns false because no observable fields are registered with the superclass.
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
