/*
 * Shows an empty-state row by copying the item's icon and text resource ids into the icon and
 * message views. setVariable (bit 0x1) and invalidateAll (bit 0x2) both make executeBindings set
 * both views. mDirtyFlags starts at 0, so nothing is bound before one of them runs.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.ui.child.health.models.HealthInformationEmptyItem;

public class ItemHealthInformationEmptyBindingImpl extends ItemHealthInformationEmptyBinding {

    public ItemHealthInformationEmptyBindingImpl(View root, ImageView icon, TextView messageText, Object bindingComponent) {
        super(root, icon, messageText, bindingComponent);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 4 is the item; other ids return false.
        if (4 == variableId) {
            this.mItem = (HealthInformationEmptyItem) variable;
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
        // Both ids stay 0 when the item is null, so the adapters receive resource id 0.
        int itemIconDrawable = 0;
        int itemTextMessage = 0;
        // The flags are taken and cleared under the lock, so changes during binding schedule a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final HealthInformationEmptyItem mItem = this.mItem;


        if ((dirtyFlags & 0x3L) != 0) {

                if (mItem != null) {
                    // read item.icon
                    itemIconDrawable = mItem.getIconRes();
                    // read item.messageText
                    itemTextMessage = mItem.getTextRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the message are always set together, because both come from the same
            // item and the same mask.
            ImageViewAdaptersKt.setDrawableResource(this.icon, itemIconDrawable);
            TextViewAdaptersKt.setTextRes(this.messageText, itemTextMessage);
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
