/*
 * Binds a ConsentFullInfo to a two-line row. The views come in through the constructor;
 * setVariable marks bit 0x1 for a new info and invalidateAll sets bit 0x2. executeBindings clears
 * the flags and, when either bit is set, writes the description into firstTextView and the title
 * into secondTextView.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.ConsentFullInfo;

public class ItemConsentDetailInfoBindingImpl extends ItemConsentDetailInfoBinding {

    /**
     * Starts at 0 and the constructor does not invalidate, so the first draw waits for setVariable
     * or invalidateAll.
     */
    public long dirtyFlags;

    public ItemConsentDetailInfoBindingImpl(Object bindingComponent, View root, TextView firstTextView,
            TextView secondTextView) {
        super(bindingComponent, root, firstTextView, secondTextView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 holds the info; other ids return false so the caller knows this layout does not
        // bind them.
        if (4 == variableId) {
            mInfo = (ConsentFullInfo) variable;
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConsentFullInfo info = mInfo;
        String infoInfo = null;
        String infoValue = null;

        // Mask 0x3 covers both bits; with a null info both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.getInfo()
                infoInfo = info.getTitle();
                // read info.getValue()
                infoValue = info.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // firstTextView receives getDescription() and secondTextView receives getTitle(),
            // matching the local variables read above.
            TextViewBindingAdapter.setText(this.firstTextView, infoValue);

            TextViewBindingAdapter.setText(this.secondTextView, infoInfo);
        }
    }
}
