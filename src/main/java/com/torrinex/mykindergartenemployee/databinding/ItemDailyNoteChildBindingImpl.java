/*
 * Fills a child-picker row from a ChildItem by following ChildItem to Child to the child's unit
 * Group, collecting the selected state, name, initials, avatar URL and group name. Item changes
 * set dirty bit 0x1, listener changes set 0x2 and invalidateAll sets 0x4. executeBindings redraws
 * on 0x1 or 0x4 and attaches the row click listener only on 0x4. A tap unwraps the item and gives
 * its Child, not the ChildItem, to the listener.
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
import com.torrinex.mykindergartenemployee.model.domain.Child;
import com.torrinex.mykindergartenemployee.model.domain.Group;
import com.torrinex.mykindergartenemployee.ui.conversation.create.ChildItem;
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.selectchild.DailyNoteSelectChildListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemDailyNoteChildBindingImpl extends ItemDailyNoteChildBinding implements OnClickListener.Listener {

    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback8;

    public ItemDailyNoteChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are five bound views; index 0 is the root layout, held in mboundView0 so it can
        // receive the click listener.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemDailyNoteChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (SquircleImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.checkIcon.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage.setTag(null);
        this.groupText.setTag(null);
        setRootTag(root);
        mCallback8 = new OnClickListener(this, 1);
        // This replaces the all-ones starting value with 0x4, so the first pass fills every view
        // and sets the click listener.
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
            this.mChildItem = (ChildItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else if (5 == variableId) {
            // 0x2 lies outside both the 0x5 and 0x4 masks, so only the tap handler sees a new
            // listener.
            this.mListener = (DailyNoteSelectChildListener) variable;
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
        ChildItem childItem = mChildItem;
        boolean childItemSelected = false;
        String childName = null;
        String childAvatarInitials = null;
        String childAvatarUrl = null;
        String childGroupName = null;

        // Each level of the chain is null-checked separately, so a missing item, child or unit
        // stops the walk there and leaves the later values null.
        if ((dirtyFlags & 0x5L) != 0) {
            Child child = null;
            if (childItem != null) {
                childItemSelected = childItem.getSelected();
                child = childItem.getChild();
            }
            Group childGroup = null;
            // For example, a child with no unit supplies the name, initials and URL, but the group
            // name stays null, which clears groupText.
            if (child != null) {
                childName = child.getFullName();
                childAvatarInitials = child.getInitials();
                childAvatarUrl = child.getProfilePictureUrl();
                childGroup = child.getUnit();
            }
            if (childGroup != null) {
                childGroupName = childGroup.getName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item, childItemSelected stays false, so the check icon shows as
            // unselected.
            this.checkIcon.setSelected(childItemSelected);
            TextViewBindingAdapter.setText(this.nameText, childName);
            // The URL and initials are passed together, and both are null when the child is
            // missing.
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatarImage, childAvatarUrl, childAvatarInitials);
            TextViewBindingAdapter.setText(this.groupText, childGroupName);
        }
        // The callback is final and set only on a full rebind, so changing the item keeps the same
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        ChildItem childItem = mChildItem;
        DailyNoteSelectChildListener listener = mListener;
        // A null item blocks the call here, so the listener is never called without an item,
        // though getChild() may still return null.
        if (listener != null && childItem != null) {
            listener.onChildSelected(childItem.getChild());
        }
    }

    // dirty flag bits: 0x1 child item, 0x2 listener, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
