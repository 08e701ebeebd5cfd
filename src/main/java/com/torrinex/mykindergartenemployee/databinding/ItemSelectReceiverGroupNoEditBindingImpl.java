/*
 * Binds the read-only receiver-group row: the group's name goes to the text view, whether any of
 * its children are selected drives the select icon, and its background type styles the root
 * layout. setVariable stores mGroup or mListener and sets a dirty bit, and executeBindings
 * consumes the bits under lock. A single click callback on the root layout forwards taps to
 * onGroupClicked.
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

public class ItemSelectReceiverGroupNoEditBindingImpl extends ItemSelectReceiverGroupNoEditBinding implements OnClickListener.Listener {

    // bit 0: group changed, bit 1: listener changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback1;

    public ItemSelectReceiverGroupNoEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 3 tagged views; indexes 0, 1 and 2 are cast to the root layout, name view
        // and select icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSelectReceiverGroupNoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.selectIcon.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Leaves only bit 0x4, so the first pass attaches the click listener even when no group
        // has been set.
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
        // Example: setVariable(4, g) on a new binding gives flags 0x5, so executeBindings fills
        // all views and sets the listener; any id other than 4 or 5 returns false.
        boolean variableSet = true;
        // 4 is the variable id of the group, 5 the one of the listener
        if (4 == variableId) {
            this.mGroup = (SelectGroup) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            // Bit 0x2 falls outside both masks in executeBindings, because the listener is only
            // read when a tap arrives.
            this.mListener = (SelectReceiverGroupListener) variable;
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
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The only callback has id 1, so sourceId is not checked. A null listener turns the tap
        // into a no-op, while a null group is passed through.
        SelectGroup group = mGroup;
        boolean listenerJavaLangObjectNull = false;
        SelectReceiverGroupListener listener = mListener;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onGroupClicked(group);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String groupName = null;
        int groupSelectedChildrenCount = 0;
        ItemBackgroundType groupBackgroundType = null;
        boolean groupSelectedChildrenCountGt0 = false;
        SelectGroup group = mGroup;

        // With a null group the count stays 0 and the icon is unselected; a count of 2 gives true
        // and selects it.
        if ((dirtyFlags & 0x5L) != 0) {
                if (group != null) {
                    groupName = group.getName();
                    groupSelectedChildrenCount = group.getSelectedChildrenCount();
                    groupBackgroundType = group.getBackgroundType();
                }

                groupSelectedChildrenCountGt0 = (groupSelectedChildrenCount) > (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectIcon.setSelected(groupSelectedChildrenCountGt0);
            TextViewBindingAdapter.setText(this.nameView, groupName);
            GenericAdaptersKt.setItemBackground(this.rootLayout, groupBackgroundType);
        }
        // Runs only on full rebinds, because mCallback1 is fixed at construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
}
