/*
 * Fills a child-picker row from a CountingListSelectChild and sends taps on the row to a
 * CountingListSelectChildListener. setVariable records which input changed as a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the object lock and updates
 * only the views whose bits are set. The click callback is attached on a full rebind, and at tap
 * time it reads whatever child and listener are current.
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
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectChildListener;
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemCountingListSelectChildBindingImpl extends ItemCountingListSelectChildBinding implements OnClickListener.Listener {

    public final OnClickListener mCallback2;

    public ItemCountingListSelectChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 4 bound views into an array, and the private
        // constructor casts each index to its view field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemCountingListSelectChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (SquircleImageView) bindings[1]
            );
        this.checkIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Source id 1 is the only id handed out here, so _internalCallbackOnClick does not look at
        // sourceId.
        mCallback2 = new OnClickListener(this, 1);
        // This replaces the all-ones starting flags with 0x4, so the first pass binds the content
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.mChild = (CountingListSelectChild) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (CountingListSelectChildListener) variable;
            synchronized (this) {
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountingListSelectChild child = mChild;
        String childAvatarInitials = null;
        boolean childSelected = false;
        String childName = null;
        String childAvatarUrl = null;

        // Mask 0x5 means a child change or a full rebind. For example, invalidateAll followed by
        // setVariable(4, child) gives 0x4 | 0x1 = 0x5, while a listener-only change gives 0x2 &
        // 0x5 = 0 and skips this block. A null child keeps the defaults, which resets the views to
        // unselected and empty.
        if ((dirtyFlags & 0x5L) != 0 && child != null) {
            childAvatarInitials = child.getInitials();
            childSelected = child.isSelected();
            childName = child.getName();
            childAvatarUrl = child.getProfilePictureUrl();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkIcon.setSelected(childSelected);
            TextViewBindingAdapter.setText(this.titleText, childName);
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatarImage, childAvatarUrl, childAvatarInitials);
        }
        // mCallback2 is final and is set only on a full rebind, so later passes keep the same
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        CountingListSelectChild child = mChild;
        CountingListSelectChildListener listener = mListener;
        // A tap is dropped when no listener is set; otherwise the current child is passed on, even
        // if it is null.
        if (listener != null) {
            listener.onChildSelected(child);
        }
    }

    // dirty flag bits: 0x1 child, 0x2 listener, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
