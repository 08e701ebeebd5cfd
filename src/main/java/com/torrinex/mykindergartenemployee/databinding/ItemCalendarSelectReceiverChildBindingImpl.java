/*
 * Binds a SelectChild to one picker row. executeBindings pushes the child's selected state into
 * checkIcon, its name into nameText, and its photo URL and initials into photoImage; a tap on
 * rootLayout hands the current child to the listener's onChildSelected. setVariable records in
 * mDirtyFlags whether the child or the listener changed and requests a rebind. executeBindings
 * snapshots and clears those bits under the lock and updates only the views they cover.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarSelectReceiverChildListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemCalendarSelectReceiverChildBindingImpl extends ItemCalendarSelectReceiverChildBinding implements OnClickListener.Listener {

    public final OnClickListener mCallback1;

    public ItemCalendarSelectReceiverChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No ids table is passed, so all four slots come from the layout's bound views: slot 0 is
        // the root layout, 1 the photo, 2 the name and 3 the check icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemCalendarSelectReceiverChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (SquircleImageView) bindings[1]
            );
        this.checkIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.photoImage.setTag(null);
        setRootTag(root);
        // One callback instance for the life of the binding, built with this binding as its
        // listener and source id 1.
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only bit 0x4 set and requests a rebind. The first pass then attaches the click
        // callback and binds whatever child is set by then, null included.
        invalidateAll();
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the child and id 5 the listener. Setting either also notifies property observers
        // before the rebind is scheduled.
        if (4 == variableId) {
            this.child = (SelectChild) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.listener = (CalendarSelectReceiverChildListener) variable;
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
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        SelectChild child = this.child;
        // Both values are read once into locals. A tap with a listener but no child still calls
        // onChildSelected, with null.
        CalendarSelectReceiverChildListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onChildSelected(child);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String childInitials = null;
        boolean childIsSelected = false;
        SelectChild child = this.child;
        String childName = null;
        String childPhotoUrl = null;

        // With a null child all four locals keep their defaults, so the icon is deselected and the
        // name is cleared.
        if ((dirtyFlags & 0x5L) != 0) {
                if (child != null) {
                    childInitials = child.getInitials();
                    childIsSelected = child.isSelected();
                    childName = child.getName();
                    childPhotoUrl = child.getProfilePictureUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkIcon.setSelected(childIsSelected);
            TextViewBindingAdapter.setText(this.nameText, childName);
            // The photo URL and the initials are passed together so the adapter can fall back to
            // initials. Both are null when the child is null.
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.photoImage, childPhotoUrl, childInitials);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate. Later child or listener changes leave it in
            // place, because the callback reads both at tap time.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set reports pending work. This includes 0x2 after a listener-only
            // change, even though executeBindings updates no view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): listener
        flag 2 (0x4L): all bindings (invalidateAll)
    flag mapping end*/
}
