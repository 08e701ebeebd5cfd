/*
 * Fills an onboarding page from an OnboardingItem: the title and description from string resource
 * ids, and the image from a drawable resource id. setVariable stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits under the lock and, for bit 0x1 or
 * 0x2, pushes all three ids to the views.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.model.domain.OnboardingItem;

public class ItemOnboardingPageBindingImpl extends ItemOnboardingPageBinding {

    /**
     * Bit 0x1 is the item, and bit 0x2 is the full refresh set by invalidateAll.
     */
    public long mDirtyFlags;

    public ItemOnboardingPageBindingImpl(View root, ImageView imageView, TextView descriptionText,
            TextView titleText, Object bindingComponent) {
        super(root, imageView, descriptionText, titleText, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
        // Id 4 is the only variable; other ids return false.
        if (4 == variableId) {
            this.mItem = (OnboardingItem) variable;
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
        // No observable fields are watched, so the views change only after setVariable or
        // invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock so a setVariable during this pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImageResId = 0;
        int itemDescription = 0;
        OnboardingItem item = mItem;
        int itemTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three ids at 0, and those zeros are passed to the adapters as
            // they are.
            if (item != null) {
                itemTitle = item.getTitle();
                itemImageResId = item.getImageResId();
                itemDescription = item.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewAdaptersKt.setTextRes(this.descriptionText, itemDescription);
            ImageViewAdaptersKt.loadDrawableRes(this.imageView, itemImageResId);
            TextViewAdaptersKt.setTextRes(this.titleText, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
