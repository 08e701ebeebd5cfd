/*
 * Binds a ChildItem to a selectable row: the selection marker's selected state, the child's full
 * name and group name, and a photo loaded from a URL together with the child's initials.
 * setVariable marks bits and requests a rebind. executeBindings copies and clears them and writes
 * the covered views. The whole row forwards clicks through one callback to the listener with the
 * item's child.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Child;
import com.torrinex.mykindergartenemployee.model.domain.Group;
import com.torrinex.mykindergartenemployee.ui.conversation.create.ChildItem;
import com.torrinex.mykindergartenemployee.ui.conversation.create.CreateConversationListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemChildSelectionBindingImpl extends ItemChildSelectionBinding implements OnClickListener.Listener {

    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback3;

    public ItemChildSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 5 views: 0 the root row, 1 the photo, 2 the name, 3 the group and 4
        // the selection marker, reordered into the base constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemChildSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (SquircleImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.selectionView.setTag(null);
        this.nameView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView.setTag(null);
        this.groupView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x4 so the first pass binds every view and
        // attaches the click callback, whose source id 1 the click handler ignores.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the item and id 5 the listener; other ids return false.
        if (4 == variableId) {
            this.mChildItem = (ChildItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (CreateConversationListener) variable;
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
        // No observed fields, so toggling selection inside the same ChildItem is not drawn until
        // setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean childItemSelected = false;
        String childItemChildInitials = null;
        ChildItem childItem = mChildItem;
        String childItemChildName = null;
        String childItemChildImgUrl = null;
        String childItemChildGroupName = null;
        Child childItemChild = null;
        Group childItemChildGroup = null;

        // Runs for an item change (0x1) or the initial pass (0x4); a listener change (0x2) alone
        // writes no view.
        if ((dirtyFlags & 0x5L) != 0) {

                if (childItem != null) {
                    // read childItem.selected
                    childItemSelected = childItem.getSelected();
                    // read childItem.child
                    childItemChild = childItem.getChild();
                }

                // Each read is null-guarded: a null item, child or group leaves the later values
                // null or false, so the marker is unselected and the texts are cleared. The name
                // comes from getFullName, the photo URL from getProfilePictureUrl and the group
                // from getUnit.
                if (childItemChild != null) {
                    // read childItem.child.getName()
                    childItemChildName = childItemChild.getFullName();
                    // read childItem.child.getInitials()
                    childItemChildInitials = childItemChild.getInitials();
                    // read childItem.child.getImageUrl()
                    childItemChildImgUrl = childItemChild.getProfilePictureUrl();
                    // read childItem.child.getGroup()
                    childItemChildGroup = childItemChild.getUnit();
                }

                // The group name is read only when the unit is present.
                if (childItemChildGroup != null) {
                    // read childItem.child.getGroup().getName()
                    childItemChildGroupName = childItemChildGroup.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectionView.setSelected(childItemSelected);
            TextViewBindingAdapter.setText(this.nameView, childItemChildName);
            // The adapter receives both the URL and the initials; with a null child both are null.
            ImageViewAdaptersKt.loadInitialsPlaceholder(this.photoView, childItemChildImgUrl, childItemChildInitials);
            TextViewBindingAdapter.setText(this.groupView, childItemChildGroupName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial pass; the callback reads the item and listener at click
            // time.
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        ChildItem childItem = mChildItem;
        CreateConversationListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null && childItem != null
        boolean listenerJavaLangObjectNullChildItemJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        // The click is reported only when both the listener and the item are set; the item's child
        // is passed as it is, even if null.
        listenerJavaLangObjectNullChildItemJavaLangObjectNull = (listenerJavaLangObjectNull) && ((childItem) != (null));
        if (listenerJavaLangObjectNullChildItemJavaLangObjectNull) {
            listener.onChildSelected(childItem.getChild());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): childItem
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
