/*
 * Shows a CountingListChild's first name and its avatar, with no click handling. Its constructor
 * takes the views directly and calls neither mapBindings, setRootTag nor invalidateAll, and
 * mDirtyFlags starts at 0, so nothing is pending until setVariable or invalidateAll runs. Bit 0x1
 * marks the child and 0x2 a full invalidation, and executeBindings tests both together through
 * 0x3.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.CountingListChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemCountingListChildBindingImpl extends ItemCountingListChildBinding {

    public long mDirtyFlags;

    public ItemCountingListChildBindingImpl(Object _bindingComponent, View _root,
                                            ConstraintLayout rootLayout, TextView nameText, SquircleImageView avatar) {
        super(_bindingComponent, _root, rootLayout, nameText, avatar);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With only one variable, bit 0x2 here means a full invalidation.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            this.mCountingListChild = (CountingListChild) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CountingListChild countingListChild = mCountingListChild;
        String countingListChildUrl = null;
        String countingListChildInitials = null;
        String countingListChildFirstName = null;

        // A null child leaves the name, URL and initials null, and these nulls are still written
        // to the views below.
        if ((dirtyFlags & 0x3L) != 0 && countingListChild != null) {
            countingListChildUrl = countingListChild.getProfilePictureUrl();
            countingListChildInitials = countingListChild.getNameInitials();
            countingListChildFirstName = countingListChild.getFirstName();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written whenever the child changed or everything was invalidated.
            TextViewBindingAdapter.setText(this.nameText, countingListChildFirstName);
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatar, countingListChildUrl, countingListChildInitials);
        }
    }
}
