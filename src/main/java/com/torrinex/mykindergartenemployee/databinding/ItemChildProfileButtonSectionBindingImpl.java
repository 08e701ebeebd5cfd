/*
 * Shows a section title from the string resource id of a ChildDetailSection. setVariable stores
 * the section under id 4 and sets bit 0x1, and invalidateAll sets 0x2. executeBindings writes the
 * title when either bit is set. The constructor does not invalidate, so mDirtyFlags stays 0 until
 * one of those calls.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.ui.child.ChildDetailSection;

public class ItemChildProfileButtonSectionBindingImpl extends ItemChildProfileButtonSectionBinding  {

    public ItemChildProfileButtonSectionBindingImpl(Object _bindingComponent, View _root,
            TextView sectionTitleView) {
        super(_bindingComponent, _root, sectionTitleView);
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
        // Any id other than 4 returns false, and a wrong type fails at the cast.
        if (4 == variableId) {
            this.mSection = (ChildDetailSection) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made meanwhile is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChildDetailSection section = mSection;
        int sectionSectionTextRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null section leaves the resource id at 0, and setTextRes receives that 0.
                if (section != null) {
                    // read section.sectionTextRes
                    sectionSectionTextRes = section.getSectionTextRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewAdaptersKt.setTextRes(this.sectionTitleView, sectionSectionTextRes);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
