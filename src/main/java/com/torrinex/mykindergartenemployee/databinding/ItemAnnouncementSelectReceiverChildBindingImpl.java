/*
 * Binds a child row in the receiver picker: the name, the avatar or initials, and a check view
 * whose selected state mirrors the child's. A tap anywhere on the row passes the current child to
 * onChildSelected. No fields are observed, so a change in the child's selection appears only after
 * the child is set again or invalidateAll is called.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild;
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.AnnouncementSelectReceiverChildListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemAnnouncementSelectReceiverChildBindingImpl extends ItemAnnouncementSelectReceiverChildBinding implements OnClickListener.Listener {

    public final OnClickListener _internalCallbackOnClick;

    public ItemAnnouncementSelectReceiverChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, all from tagged views; no views are listed by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemAnnouncementSelectReceiverChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (SquircleImageView) bindings[1]
            );
        this.checkView.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        _internalCallbackOnClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and lies within mask 0x5.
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
        boolean variableSet = true;
        if (4 == variableId) {
            this.mChild = (AnnouncementSelectChild) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (AnnouncementSelectReceiverChildListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        AnnouncementSelectChild child = this.mChild;
        AnnouncementSelectReceiverChildListener listener = this.mListener;
        if (listener != null) {
            listener.onChildSelected(child);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so changes during the pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean childSelected = false;
        java.lang.String childInitials = null;
        AnnouncementSelectChild child = mChild;
        java.lang.String childName = null;
        java.lang.String childProfilePictureUrl = null;
        // Mask 0x5 means the child changed or a full rebind is due. A null child leaves the row
        // unselected with a null name, URL and initials.
        if ((dirtyFlags & 0x5L) != 0) {
            if (child != null) {
                childInitials = child.getInitials();
                childSelected = child.isSelected();
                childName = child.getName();
                childProfilePictureUrl = child.getProfilePictureUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The check view's selected state follows isSelected directly, for example true once
            // the child has been picked and set again.
            this.checkView.setSelected((childSelected));
            TextViewBindingAdapter.setText(this.nameText, childName);
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatarImage, childProfilePictureUrl, childInitials);
        }
        // Attached only on a full rebind, because the handler reads the child and listener at tap
        // time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(_internalCallbackOnClick);
        }
    }

    // Dirty bits: 0x1 child, 0x2 listener, 0x4 rebind everything.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
