/*
 * Fills the empty-day placeholder from a CalendarEmptyItem: its icon resource id goes to the image
 * view and its title resource id to the label. setVariable with id 4 stores the item and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings writes both views whenever either bit is
 * set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.ui.calendar.model.CalendarEmptyItem;

public class ItemCalendarDayEmptyBindingImpl extends ItemCalendarDayEmptyBinding  {


    /**
     * Starts at 0 here, so nothing is pending until a variable is set or invalidateAll runs.
     */
    public long dirtyFlags;

    public ItemCalendarDayEmptyBindingImpl(View _root, ImageView icon, TextView label, Object _bindingComponent) {
        super(_root, icon, label, _bindingComponent);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 4 is handled; other ids return false and leave the flags unchanged.
        if (4 == variableId) {
            this.mItem = (CalendarEmptyItem) value;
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
        CalendarEmptyItem item = this.mItem;
        int itemCVarIconRes = 0;
        int itemCVarLabelText = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without an item both resource ids stay 0 and are still passed to the adapters on
                // the next pass.
                if (item != null) {
                    // read item.labelRes
                    itemCVarLabelText = item.getTitleResId();
                    // read item.iconRes
                    itemCVarIconRes = item.getIconResId();
                }
            if((dirtyFlags & 0x3L) != 0) {

                ImageViewAdaptersKt.setDrawableResource(this.icon, itemCVarIconRes);
                TextViewAdaptersKt.setTextRes(this.label, itemCVarLabelText);
            }
        }
    }
}
