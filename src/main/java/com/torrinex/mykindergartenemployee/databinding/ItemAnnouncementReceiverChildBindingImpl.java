/*
 * Binds one child row in an announcement's receiver list: the child's name, photo or initials, a
 * guardian summary, and a badge and detail link styled by how many guardians have seen the
 * announcement. setVariable stores the child, listener or index, sets that variable's dirty bit
 * and calls requestRebind, which leads to executeBindings. executeBindings reads and clears the
 * bits under the lock and updates only the views whose inputs changed. A tap on the detail text
 * passes the current child to the listener's onSeenByClick.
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
import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.AnnouncementAttachedReceiversListener;
import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemAnnouncementReceiverChildBindingImpl extends ItemAnnouncementReceiverChildBinding implements OnClickListener.Listener {

    /**
     * Click adapter with source id 1, built once and attached to detailText; it forwards taps to
     * _internalCallbackOnClick.
     */
    public final OnClickListener _internalCallbackOnClick;

    public ItemAnnouncementReceiverChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's six bound views into an array by slot, and the private
        // constructor casts each slot to its typed field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemAnnouncementReceiverChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (SquircleImageView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[1]
            );
        // Clears the tag each view carried so mapBindings could find it.
        this.badge.setTag(null);
        this.nameText.setTag(null);
        this.photo.setTag(null);
        this.detailText.setTag(null);
        this.divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Built before invalidateAll so that the first pass, which has bit 0x8 set, can attach it
        // to detailText.
        _internalCallbackOnClick = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            this.mListener = (AnnouncementAttachedReceiversListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else if (3 == variableId) {
            this.mIndex = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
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
        AnnouncementAttachedReceiversListener listener = this.mListener;
        if (listener != null) {
            listener.onSeenByClick(child);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnnouncementSelectChild child = mChild;
        Integer index = mIndex;
        java.lang.String childName = null;
        int indexValue = 0;
        java.lang.String childInitials;
        java.lang.String childRole;
        java.lang.String profilePictureUrl;
        boolean seenCountNotZero;
        int sendTextColor;
        boolean seenCount0;
        // Mask 0x9 means the child changed or a full rebind is due. A null child yields null texts
        // and a seen count of 0.
        if ((dirtyFlags & 0x9L) != 0) {
            int childSeenCount;
            if (child != null) {
                childSeenCount = child.getGuardiansSeenCount();
                childInitials = child.getInitials();
                childRole = child.getGuardiansSummary();
                childName = child.getName();
                profilePictureUrl = child.getProfilePictureUrl();
            } else {
                profilePictureUrl = null;
                childInitials = null;
                childRole = null;
                childName = null;
                childSeenCount = 0;
            }


            // Example: a seen count of 0 hides the badge, removes the underline, disables the
            // detail text and picks the first colour resource. A count of 3 shows the badge,
            // underlines and enables the text and picks the second colour.
            seenCount0 = (childSeenCount) == (0);
            seenCountNotZero = !seenCount0;
            if((dirtyFlags & 0x9L) != 0) {
                if(seenCount0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            sendTextColor = ViewDataBinding.getColorFromResource(this.detailText, seenCount0 ? 2131100473 : 2131100484);
        } else {
            profilePictureUrl = null;
            childInitials = null;
            childRole = null;
            sendTextColor = 0;
            seenCount0 = false;
            seenCountNotZero = false;
        }
        // Mask 0xc means the index changed or a full rebind is due. safeUnbox turns a null index
        // into 0.
        if ((dirtyFlags & 0xcL) != 0) {
            indexValue = ViewDataBinding.safeUnbox(index);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            GenericAdaptersKt.setGone(this.badge, seenCount0);
            TextViewBindingAdapter.setText(this.nameText, childName);
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.photo, profilePictureUrl, childInitials);
            TextViewAdaptersKt.setUnderline(this.detailText, seenCountNotZero);
                // A disabled view does not turn touches into clicks, so onSeenByClick is reached
                // from a tap only when at least one guardian has seen the announcement.
                this.detailText.setEnabled(seenCountNotZero);
            TextViewBindingAdapter.setText(this.detailText, childRole);
            this.detailText.setTextColor(sendTextColor);
        }
        // Attached only on a full rebind. The adapter reads mListener at tap time, so setting a
        // new listener needs no view update.
        if ((dirtyFlags & 0x8L) != 0) {
            this.detailText.setOnClickListener(_internalCallbackOnClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The divider's background depends only on the index, so it is refreshed when the
            // index changes or on a full rebind.
            GenericAdaptersKt.setBackgroundColorRes(this.divider, indexValue);
        }
    }

    // Dirty bits: 0x1 child, 0x2 listener, 0x4 index, 0x8 rebind everything.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
