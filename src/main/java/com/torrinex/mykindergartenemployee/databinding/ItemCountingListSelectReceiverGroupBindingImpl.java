/*
 * Binds a SelectGroup to a group row and sends taps to a SelectReceiverGroupListener. Group
 * changes set dirty bit 0x1, listener changes set 0x2 and invalidateAll sets 0x4. executeBindings
 * reads and clears the bits, redraws every view from the group when 0x1 or 0x4 is set, and
 * attaches two click callbacks only on 0x4. Taps on the row and on the action icon both arrive
 * through _internalCallbackOnClick, told apart by source id.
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
import com.torrinex.mykindergartenemployee.model.type.ItemBackgroundType;
import com.torrinex.mykindergartenemployee.ui.shared.listeners.SelectReceiverGroupListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

public class ItemCountingListSelectReceiverGroupBindingImpl extends ItemCountingListSelectReceiverGroupBinding implements OnClickListener.Listener {

    public final OnClickListener mCallback4;
    public final OnClickListener mCallback5;

    public ItemCountingListSelectReceiverGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The five mapped views are cast by index in the private constructor, with index 0 as the
        // root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemCountingListSelectReceiverGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.checkIcon.setTag(null);
        this.titleText.setTag(null);
        this.actionIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 choose the branch in _internalCallbackOnClick: 1 is the row and 2 is
        // the action icon.
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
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
            this.mGroup = (SelectGroup) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (SelectReceiverGroupListener) variable;
            synchronized (this) {
                // No view reads the listener, so this bit only triggers a pass that changes
                // nothing; taps read mListener when they happen.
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
        SelectGroup group = mGroup;
        boolean groupEnabled = false;
        ItemBackgroundType groupBackgroundType = null;
        String groupDescription = null;
        String groupName = null;
        boolean groupSelected = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // The count is kept outside the null check, so a null group yields 0 and therefore
            // groupSelected is false.
            int groupSelectedCount = 0;
            if (group != null) {
                groupEnabled = group.getEnabled();
                groupBackgroundType = group.getBackgroundType();
                groupDescription = group.getChildrenSummary();
                groupName = group.getName();
                groupSelectedCount = group.getSelectedChildrenCount();
            }
            // A group counts as selected when at least one child is chosen. A count of 3 gives
            // true and shows the action icon, and 0 gives false and hides it.
            groupSelected = groupSelectedCount > 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One enabled flag drives the icon, both texts and the root. With a null group, every
            // view is disabled, unselected and without text, and setItemBackground receives a null
            // type.
            this.checkIcon.setEnabled(groupEnabled);
            this.checkIcon.setSelected(groupSelected);
            this.titleText.setEnabled(groupEnabled);
            TextViewBindingAdapter.setText(this.titleText, groupDescription);
            GenericAdaptersKt.setVisible(this.actionIcon, groupSelected);
            this.subtitleText.setEnabled(groupEnabled);
            TextViewBindingAdapter.setText(this.subtitleText, groupName);
            GenericAdaptersKt.setItemBackground(this.rootLayout, groupBackgroundType);
            this.rootLayout.setEnabled(groupEnabled);
        }
        // The row and icon listeners are set only on a full rebind, and both callback objects are
        // final, so later passes keep them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionIcon.setOnClickListener(mCallback5);
            this.rootLayout.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // A source id other than 1 or 2 matches neither case and does nothing.
        switch (sourceId) {
            case 1: {
                SelectGroup group = mGroup;
                SelectReceiverGroupListener listener = mListener;
                // Without a listener the tap is dropped; otherwise the current group, possibly
                // null, is passed as it is.
                if (listener != null) {
                    listener.onGroupClicked(group);
                }
                break;
            }
            case 2: {
                SelectGroup group = mGroup;
                SelectReceiverGroupListener listener = mListener;
                if (listener != null) {
                    listener.onGroupToggled(group);
                }
                break;
            }
        }
    }

    // dirty flag bits: 0x1 group, 0x2 listener, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
