/*
 * Binds a ConsentChild to a detail row. The views arrive already resolved through the constructor
 * rather than through mapBindings, and dirtyFlags starts at 0, so nothing is drawn until
 * setVariable or invalidateAll sets a bit. executeBindings copies and clears the flags and, for
 * bit 0x1 or 0x2, writes the full name, the avatar, the status divider colour, the not-responded
 * marker and the unit name.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.model.domain.ConsentChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemConsentDetailChildBindingImpl extends ItemConsentDetailChildBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers this view id at slot 6; the constructor here receives its views directly and
        // reads no slot array.
        sViewsWithIds.put(2131362770, 6);
    }
    /**
     * Bit 0x1 marks a new child and 0x2 a full refresh; either one redraws every view.
     */
    public long dirtyFlags;

    public ItemConsentDetailChildBindingImpl(Object bindingComponent, View root, TextView nameTextView,
            SquircleImageView avatarImageView, View dividerView, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, nameTextView, avatarImageView, dividerView, firstTextView, secondTextView);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 holds the child; any other id returns false and leaves the flags unchanged.
        if (4 == variableId) {
            mChild = (ConsentChild) variable;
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
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        ConsentChild child = mChild;
        boolean consentChildResponded = false;
        boolean consentChildNotResponded = false;
        int consentChildRespondedColorRes = 0;
        String consentChildPictureUrl = null;
        String consentChildPictureInitials = null;
        String consentChildUnitName = null;
        String consentChildFullName = null;

        // Mask 0x3 covers both bits, so a new child and invalidateAll lead to the same full
        // redraw.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null child every string stays null, the colour id stays 0 and responded stays
            // false, so the not-responded marker ends up visible.
            if (child != null) {
                // read child.getPictureUrl()
                consentChildPictureUrl = child.getPictureUrl();
                // read child.getUnitName()
                consentChildUnitName = child.getUnitName();
                // read child.getResponded()
                consentChildResponded = child.getResponded();
                // read child.getFullName()
                consentChildFullName = child.getFullName();
                // read child.getStatusColorResId()
                consentChildRespondedColorRes = child.getStatusColorResId();
                // read child.getCompactName()
                consentChildPictureInitials = child.getCompactName();
            }

            // read !child.getResponded()
            consentChildNotResponded = !consentChildResponded;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, consentChildFullName);

            // Passes the picture URL and the compact name as the loader's two arguments.
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatarImageView, consentChildPictureUrl, consentChildPictureInitials);

            // Tints the divider from the child's status colour resource id, which stays 0 when the
            // child is null.
            GenericAdaptersKt.setBackgroundColorRes(this.dividerView, consentChildRespondedColorRes);

            // firstTextView is visible exactly when the child has not responded: getResponded()
            // false gives visible true.
            GenericAdaptersKt.setVisible(this.firstTextView, consentChildNotResponded);

            TextViewBindingAdapter.setText(this.secondTextView, consentChildUnitName);
        }
    }
}
