/*
 * Writes a ChildInformation into a label and a value text view. setVariable stores it and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings clears the flags and writes both texts when
 * either bit is set. The constructor only passes views to the base class and does not invalidate,
 * so mDirtyFlags starts at 0 and nothing is written until one of those two calls.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.ui.child.models.ChildInformation;

public class ItemChildInformationBindingImpl extends ItemChildInformationBinding  {

    /**
     * Maps the linearLayout and valueView ids to binding indexes 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.linearLayout, 3);
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.valueView, 4);
    }

    public ItemChildInformationBindingImpl(Object _bindingComponent, View _root, TextView labelView,
            TextView valueView) {
        super(_bindingComponent, _root, labelView, valueView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 4 is the only variable; any other id returns false.
        if (4 == variableId) {
            this.mChildInformation = (ChildInformation) variable;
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
        // No observable fields, so edits inside a ChildInformation need a new setVariable or
        // invalidateAll to show.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so later changes wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String childInformationValue = null;
        String childInformationLabel = null;
        ChildInformation childInformation = mChildInformation;

        if ((dirtyFlags & 0x3L) != 0) {

                // The label gets getUnitName and the value getBirthDate; with a null
                // ChildInformation both stay null and both texts are cleared.
                if (childInformation != null) {
                    // read childInformation.getValue()
                    childInformationValue = childInformation.getBirthDate();
                    // read childInformation.getLabel()
                    childInformationLabel = childInformation.getUnitName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, childInformationLabel);
            TextViewBindingAdapter.setText(this.valueView, childInformationValue);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): childInformation
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
