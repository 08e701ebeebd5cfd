/*
 * Binds a CountingListSelectChild's first name and avatar into a row and reports a tap on the
 * whole row to a CountingListChildListener. Bits in mDirtyFlags mark the child (0x1), the listener
 * (0x2) and a full invalidation (0x4). executeBindings rewrites the name and avatar on 0x1 or 0x4
 * and attaches the click listener only on 0x4. The click callback reads mChild and mListener at
 * tap time rather than keeping copies from binding time.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.countinglist.manage.create.CountingListChildListener;
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemCountingListChildCreateBindingImpl extends ItemCountingListChildCreateBinding implements OnClickListener.Listener {

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    // variables
    public final OnClickListener mCallback94;

    public ItemCountingListChildCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root layout, 1 the avatar and 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemCountingListChildCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (SquircleImageView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 is enough: every check in executeBindings includes bit 0x4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
        } else if (5 == variableId) {
            // Bit 0x2 is not tested in executeBindings, so a new listener rewrites nothing; the
            // click uses mListener at tap time.
            this.mListener = (CountingListChildListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CountingListSelectChild child = mChild;
        String childUrl = null;
        String childInitials = null;
        String childFirstName = null;

        // A null child leaves all three values null, and the views are still written with those
        // nulls.
        if ((dirtyFlags & 0x5L) != 0 && child != null) {
            childInitials = child.getInitials();
            childUrl = child.getProfilePictureUrl();
            childFirstName = child.getFirstName();
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidation, because it never changes.
            this.rootLayout.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, childFirstName);
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatar, childUrl, childInitials);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The child is passed on as it is, even when null; without a listener the tap is dropped.
        CountingListSelectChild child = mChild;
        CountingListChildListener listener = mListener;
        if (listener != null) {
            listener.onChildSelected(child);
        }
    }
}
