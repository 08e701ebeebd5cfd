/*
 * Shows one attachment's file name and reports clicks on the whole row. setVariable takes the
 * attachment (id 4, bit 0x1) or the listener (id 5, bit 0x2) and requests a rebind.
 * executeBindings writes the file name when the attachment or full-refresh bit changes. It
 * attaches the single click listener only on a full refresh. On each click the current attachment
 * and listener are read and handed over only if a listener is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Attachment;
import com.torrinex.mykindergartenemployee.ui.shared.listeners.AttachmentClickListener;

public class ItemAttachmentBindingImpl extends ItemAttachmentBinding implements OnClickListener.Listener {

    /**
     * One extra key maps to slot 2, which is why mapBindings below is asked for three slots
     * although only slots 0 and 1 are kept as fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362012, 2);
    }
    
    /**
     * All bits set at construction so the binding is pending until the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final OnClickListener clickListener;

    public ItemAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout and slot 1 the name TextView, the order used by the
        // casts that follow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[1]
            );
        this.nameView.setTag(null);
        // The root layout is kept here rather than in the base class because it serves only as the
        // click target.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // invalidateAll sets bit 0x4, so the first executeBindings both fills the name and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 4 stores the attachment and id 5 the listener; other ids return false and leave the
        // state untouched.
        if (4 == variableId) {
            this.mAttachment = (Attachment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else {
            if (5 != variableId) {
                return false;
            }
            this.mListener = (AttachmentClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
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
        java.lang.String attachmentFileUri = null;
        Attachment attachment = mAttachment;

        // Mask 0x5 covers an attachment change (0x1) or a full refresh (0x4); a listener change
        // alone (0x2) rewrites nothing.
        if ((dirtyFlags & 0x5L) != 0) {



                // The text comes from getFileName; with a null attachment the name view is set to
                // null text.
                if (attachment != null) {
                    // read attachment.fileUri
                    attachmentFileUri = attachment.getFileName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, attachmentFileUri);
        }
        // The listener object is final, so it needs attaching just once per full refresh; the
        // target is looked up at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        Attachment attachment = mAttachment;
        // Locals hold one consistent attachment and listener pair for this click, even if
        // setVariable runs concurrently.
        AttachmentClickListener listener = mListener;

        boolean hasListener = false;
        // With no listener the click is ignored; a null attachment is still passed to a listener
        // that is present.
        hasListener = (listener) != (null);
        if (hasListener) {
            listener.onAttachmentClick(attachment);
        }
    }
}
