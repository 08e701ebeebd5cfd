/*
 * Fills the landscape onboarding page from an OnboardingItem with the same steps as
 * ItemOnboardingPageBindingImpl: string resource ids go to the title and description, and a
 * drawable resource id goes to the image. setVariable stores the item under bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock and, for bit 0x1 or the 0x2
 * full refresh, sets all three views together.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.model.domain.OnboardingItem;

public class ItemOnboardingPageBindingLandImpl extends ItemOnboardingPageBinding {

    /**
     * Maps the constraintLayout view id to slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 4);
    }

    /**
     * Bit 0x1 is the item and bit 0x2 the full refresh. Both are tested together by the 0x3 mask
     * in executeBindings.
     */
    public long mDirtyFlags;

    public ItemOnboardingPageBindingLandImpl(View root, ImageView imageView, TextView descriptionText,
            TextView titleText, Object bindingComponent) {
        super(root, imageView, descriptionText, titleText, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 2 marks a full refresh, so the next pass rebinds all three views even if no
            // item has been set.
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
        // Only id 4 is accepted; other ids return false and leave the bits unchanged.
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
        // No observable fields are tracked, so only setVariable and invalidateAll cause rebinding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock keeps bits set by a concurrent
            // setVariable for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImageResId = 0;
        int itemDescription = 0;
        OnboardingItem item = mItem;
        int itemTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three ids stay 0. For example, a full refresh before any item
            // is set passes 0 for the title, description and image.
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
