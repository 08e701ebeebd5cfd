/*
 * Binds a SleepingListCardHeader onto the title view: the unit name becomes the text, and
 * isNotAttendedState picks between two color resources for the text color. setVariable records a
 * header change as bit 0x1 and invalidateAll sets 0x2. executeBindings applies both text and color
 * when either bit is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListCardHeader;

public class ItemSleepingListCardHeaderBindingImpl extends ItemSleepingListCardHeaderBinding  {

    // bit 0: header changed, bit 1: full rebind
    public long mDirtyFlags;

    /**
     * Takes the title view directly rather than through mapBindings and does not call
     * invalidateAll. Because mDirtyFlags starts at 0, nothing is bound until the header is set or
     * invalidateAll runs.
     */
    public ItemSleepingListCardHeaderBindingImpl(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, titleView);
    }

    @Override
    public final void invalidateAll() {
        // Overwrites pending bits with 0x2, which still passes the 0x3 mask and rebinds
        // everything.
        synchronized(this) {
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
        // Only id 4 is accepted. For example, setVariable(4, h) on a fresh binding gives flags
        // 0x1, and one pass then sets text and color; any other id returns false.
        boolean variableSet = true;
        // 4 is the variable id of the header
        if (4 == variableId) {
            this.mHeader = (SleepingListCardHeader) variable;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringHeaderUnitName = null;
        int headerIsNotAttendedStateTitleViewAndroidColorColorAccentTitleViewAndroidColorColorSecondaryText = 0;
        boolean headerIsNotAttendedState = false;
        SleepingListCardHeader header = mHeader;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null header leaves the name null and the state false, so the title is blank
                // and takes the color from the false branch.
                if (header != null) {
                    javaLangStringHeaderUnitName = header.getUnitName();
                    headerIsNotAttendedState = header.isNotAttendedState();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(headerIsNotAttendedState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // text color resource depends on the attendance state
                headerIsNotAttendedStateTitleViewAndroidColorColorAccentTitleViewAndroidColorColorSecondaryText = ViewDataBinding.getColorFromResource(titleView, headerIsNotAttendedState ? 2131100500 : 2131100473);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, javaLangStringHeaderUnitName);
            this.titleView.setTextColor(headerIsNotAttendedStateTitleViewAndroidColorColorAccentTitleViewAndroidColorColorSecondaryText);
        }
    }
}
