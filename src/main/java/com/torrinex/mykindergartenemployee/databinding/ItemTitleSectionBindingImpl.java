/*
 * Shows a section title taken from a StringResItem's string resource id. There are no listeners:
 * setVariable with id 4 stores the item and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings writes the title whenever either bit is pending (mask 3).
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem;

public class ItemTitleSectionBindingImpl extends ItemTitleSectionBinding {

    // data binding runtime dirty flag
    public long dirtyFlags;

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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 4 is accepted; any other id returns false, so the caller knows this layout lacks
        // that variable.
        if (4 == variableId) {
            item = (StringResItem) value;
            {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                this.notifyPropertyChanged(4);
                this.requestRebind();
            }
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int stringResIdInt0 = 0;
        StringResItem stringResItemVar = item;

        if ((dirtyFlags & 3) != 0) {

            // With a null item the id stays 0, and that 0 is passed to setTextRes.
            if (stringResItemVar != null) {
                stringResIdInt0 = stringResItemVar.getStringResId();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewAdaptersKt.setTextRes(this.titleView, stringResIdInt0);
        }
    }

    /**
     * This constructor does not call invalidateAll, and dirtyFlags starts at 0, so
     * hasPendingBindings stays false until setVariable or invalidateAll runs.
     */
    public ItemTitleSectionBindingImpl(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }
}
