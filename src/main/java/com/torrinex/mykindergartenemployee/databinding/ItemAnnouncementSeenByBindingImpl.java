/*
 * Fills a guardian row with the guardian's full name and formatted seen date. setVariable with id
 * 4 stores the guardian and sets bit 0x1. executeBindings writes both strings into the text views
 * when that bit or the full-rebind bit 0x2 is set. It takes the bits and clears them under the
 * lock first.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverChildGuardian;

public class ItemAnnouncementSeenByBindingImpl extends ItemAnnouncementSeenByBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Records viewDivider at slot 3, a view that has an id but no bound value.
        sViewsWithIds.put(com.torrinex.mykindergartenemployee.R.id.viewDivider, 3);
    }

    /**
     * The caller supplies the two text views directly instead of having them located within the
     * root.
     */
    public ItemAnnouncementSeenByBindingImpl(Object _bindingComponent, View _root, TextView detailText, TextView nameText) {
        super(_bindingComponent, _root, detailText, nameText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies within mask 0x3.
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
        if (4 == variableId) {
            this.mGuardian = (AnnouncementReceiverChildGuardian) variable;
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
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guardianSeenDate = null;
        java.lang.String guardianName = null;
        AnnouncementReceiverChildGuardian guardian = mGuardian;
        // With a null guardian both strings stay null, so the views are cleared instead of keeping
        // the previous guardian's text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (guardian != null) {
                guardianName = guardian.getFullName();
                guardianSeenDate = guardian.getFormattedSeenDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, guardianSeenDate);
            TextViewBindingAdapter.setText(this.nameText, guardianName);
        }
    }

    // Dirty bits: 0x1 guardian, 0x2 rebind everything.
    public long mDirtyFlags;
}
