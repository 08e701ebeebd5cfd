/*
 * Sets a section header's title from the header's string resource id. setVariable marks bit 0x1
 * and invalidateAll marks bit 0x2, and executeBindings acts on either and passes the id to
 * setTextRes. mDirtyFlags starts at 0, so the title stays unset until one of these calls is made.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.ui.child.health.models.HealthInformationSectionHeader;

public class ItemHealthInformationSectionHeaderBindingImpl extends ItemHealthInformationSectionHeaderBinding {

    public ItemHealthInformationSectionHeaderBindingImpl(Object bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, titleText);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 4 is the header; other ids return false and change nothing.
        if (4 == variableId) {
            this.mHeader = (HealthInformationSectionHeader) variable;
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
        // Stays 0 for a null header and is then passed to setTextRes as it is.
        int headerTitle = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setVariable from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final HealthInformationSectionHeader mHeader = this.mHeader;


        if ((dirtyFlags & 0x3L) != 0) {

                if (mHeader != null) {
                    // read header.title
                    headerTitle = mHeader.getStringRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewAdaptersKt.setTextRes(this.titleText, headerTitle);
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
            // Overwrites any pending bit, and 0x2 triggers the same title update as 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int variableId, final Object variable, final int parentLocalFieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
