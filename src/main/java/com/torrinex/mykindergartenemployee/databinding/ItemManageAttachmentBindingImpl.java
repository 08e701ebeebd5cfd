/*
 * Binds one attachment row: the row shows the attachment's file name, and clicks on the row and on
 * its icon go to a ManageAttachmentListener. setVariable stores the attachment or the listener,
 * sets a dirty bit and asks for a rebind. executeBindings then takes the bits under the object's
 * lock and updates only the views those bits cover. The two OnClickListener wrappers share this
 * object as their target, and _internalCallbackOnClick tells them apart by source id 1 (row) or 2
 * (icon).
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Attachment;
import com.torrinex.mykindergartenemployee.ui.shared.listeners.ManageAttachmentListener;

public class ItemManageAttachmentBindingImpl extends ItemManageAttachmentBinding implements OnClickListener.Listener {

    /**
     * View id to slot entries handed to mapBindings when the root view is scanned.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.icon, 3);
    }

    public final ConstraintLayout mboundView0;

    public final OnClickListener openClickListener;

    public final OnClickListener deleteClickListener;

    /**
     * Dirty bits are 0x1 for the attachment, 0x2 for the listener and 0x4 for a full refresh. The
     * -1 start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public ItemManageAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root for up to 4 views and returns them as an array, which the
        // private constructor unpacks into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemManageAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[1], bindingComponent);
        // Tags are cleared once the views have been located.
        this.nameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);

        setRootTag(root);
        // Each wrapper reports its own id back to _internalCallbackOnClick. They are attached to
        // views only in a pass that has the full-refresh bit set.
        openClickListener = new OnClickListener(this, 1);
        deleteClickListener = new OnClickListener(this, 2);
        // Marks everything dirty, so the first pass sets the name and both click listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs the bits. 0x4 alone is enough because every update
            // condition in executeBindings includes it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the attachment and id 5 the listener. Any other id returns false so the caller
        // knows the value was not taken. Bit 0x2 drives no view update, because the listener is
        // read only at click time.
        if (4 == variableId) {
            this.mAttachment = (Attachment) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (5 == variableId) {
            this.mListener = (ManageAttachmentListener) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so only setVariable and invalidateAll trigger a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setVariable that runs during this
            // pass therefore leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String attachmentName = null;
        Attachment mAttachment = this.mAttachment;

        // Mask 0x5 means attachment or full refresh. For example, flags 0x1 update only the name,
        // and flags 0x2 update nothing. A null attachment sets the name text to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mAttachment != null) {
                attachmentName = mAttachment.getFileName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, attachmentName);
        }
        // The click listeners are attached only on a full refresh, because the wrapper objects
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(openClickListener);
            this.icon.setOnClickListener(deleteClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The current attachment, which may be null, is passed on as it is. A click when no
        // listener is set does nothing.
        switch(sourceId) {
            case 1: {
                Attachment mAttachment = this.mAttachment;
                ManageAttachmentListener mListener = this.mListener;
                if (mListener != null) {
                    mListener.onAttachmentClick(mAttachment);
                }
                return;
            }
            case 2: {
                Attachment mAttachment = this.mAttachment;
                ManageAttachmentListener mListener = this.mListener;
                if (mListener != null) {
                    mListener.onAttachmentRemove(mAttachment);
                }
                return;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
