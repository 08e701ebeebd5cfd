/*
 * Fills a health condition row: the condition's name goes to secondaryText, and its notes go to
 * primaryText, which is hidden when the notes are empty. setVariable marks bit 0x1 and
 * invalidateAll marks bit 0x2, and either one makes executeBindings refresh both views.
 * mDirtyFlags starts at 0, so nothing binds before one of them is called.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.HealthCondition;

public class ItemHealthConditionBindingImpl extends ItemHealthConditionBinding {

    public ItemHealthConditionBindingImpl(Object bindingComponent, View root, TextView primaryText, TextView secondaryText) {
        super(bindingComponent, root, primaryText, secondaryText);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is known; other ids return false.
        if (4 == variableId) {
            this.mCondition = (HealthCondition) variable;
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
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change during binding triggers another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final HealthCondition mCondition = this.mCondition;

        java.lang.String textViewPrimaryTextValue = null;

        java.lang.String conditionName = null;
        boolean textViewPrimaryTextHide = false;
        java.lang.String conditionNotes = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null condition leaves name and notes null, which hides primaryText and clears
                // secondaryText.
                if (mCondition != null) {
                    // read condition.name
                    conditionName = mCondition.getName();
                    // read condition.notes
                    conditionNotes = mCondition.getInformation();
                }

                // Notes that are "" or null hide the view, and notes such as "Needs inhaler" show
                // it.
                textViewPrimaryTextHide = TextUtils.isEmpty(conditionNotes);
            textViewPrimaryTextValue = conditionNotes;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            GenericAdaptersKt.setGone(this.primaryText, textViewPrimaryTextHide);
            TextViewBindingAdapter.setText(this.primaryText, textViewPrimaryTextValue);
            TextViewBindingAdapter.setText(this.secondaryText, conditionName);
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
            // Sets the bit rather than adding it; a pending 0x1 is dropped, but 0x2 covers the
            // same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int variableId, final Object variable, final int parentLocalFieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
