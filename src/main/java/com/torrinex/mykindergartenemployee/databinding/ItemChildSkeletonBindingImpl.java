/*
 * Binds a skeleton child item layout that has a single SquircleImageView and no data variables.
 * The constructor maps the inflated views into a three-slot array, clears their tags and calls
 * invalidateAll, which sets the only dirty bit and requests a rebind. executeBindings then copies
 * and clears the flags and, for that bit, asks the placeholder loader to fill the image with a
 * null URL and null initials.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemChildSkeletonBindingImpl extends ItemChildSkeletonBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the view with this id binding slot 2 so mapBindings can place it, although no
        // field in this class reads that slot.
        sViewsWithIds.put(2131362133, 2);
    }
    // views
    public final SquircleImageView mboundView1;

    public ItemChildSkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemChildSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (SquircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1 so every bit counts as pending until the constructor's invalidateAll narrows it
     * to the single bit 0x1.
     */
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything; no variable feeds executeBindings.
        boolean variableSet = true;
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
            // Copying and clearing under the lock means an invalidateAll that runs after this
            // point sets the bit again and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.mboundView1, null, null);
        }
    }
}
