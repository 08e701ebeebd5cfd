/*
 * Binds one receiver-group row: a SelectGroup's children summary, name, selected-children count
 * and background type are copied onto two text views, two icons and the root layout, and taps are
 * routed back to a SelectReceiverGroupListener. setVariable stores the group or listener and sets
 * a dirty bit. requestRebind then schedules executeBindings, which reads and clears the bits under
 * the object's lock before it touches any view. Two click callbacks, id 1 on the root layout and
 * id 2 on the arrow icon, select the listener method in _internalCallbackOnClick.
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

public class ItemSelectReceiverGroupBindingImpl extends ItemSelectReceiverGroupBinding implements OnClickListener.Listener {

    // bit 0: group changed, bit 1: listener changed, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback1;

    public ItemSelectReceiverGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 5 tagged views of the inflated layout into an array, which the
        // private constructor casts and hands to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemSelectReceiverGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        this.checkIcon.setTag(null);
        this.titleView.setTag(null);
        this.arrowIcon.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit 0x4, so the first executeBindings
        // attaches both click listeners even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Overwrites the flags instead of ORing into them, so pending bits are dropped; 0x4 alone
        // still passes both masks in executeBindings, so everything is rebound.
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
        // Example: setVariable(4, g) on a new binding gives flags 0x4 | 0x1 = 0x5, so the next
        // pass fills every view and attaches the listeners; ids other than 4 and 5 return false
        // and change nothing.
        boolean variableSet = true;
        // 4 is the variable id of the group, 5 the one of the listener
        if (4 == variableId) {
            this.group = (SelectGroup) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            // Bit 0x2 matches neither mask in executeBindings, because the listener is only read
            // when a tap arrives.
            this.listener = (SelectReceiverGroupListener) variable;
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
        // Group and listener are read at tap time, so the current values are used. A null listener
        // makes the tap a no-op, while a null group is passed on as is.
        switch(sourceId) {
            case 2: {
                SelectGroup group = this.group;
                boolean listenerJavaLangObjectNull = false;
                SelectReceiverGroupListener listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onGroupToggled(group);
                }
                break;
            }
            case 1: {
                SelectGroup group = this.group;
                boolean listenerJavaLangObjectNull = false;
                SelectReceiverGroupListener listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onGroupClicked(group);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setVariable made during binding
        // sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupSelectedChildrenCount = 0;
        String groupName = null;
        ItemBackgroundType groupBackgroundType = null;
        String groupChildrenSummary = null;
        boolean groupSelectedChildrenCountGt0 = false;
        SelectGroup group = this.group;

        // With a null group the count stays 0, so both icons end up unselected and both texts
        // null; a count of 3 instead selects both the check icon and the arrow.
        if ((dirtyFlags & 0x5L) != 0) {
                if (group != null) {
                    groupSelectedChildrenCount = group.getSelectedChildrenCount();
                    groupName = group.getName();
                    groupBackgroundType = group.getBackgroundType();
                    groupChildrenSummary = group.getChildrenSummary();
                }

                groupSelectedChildrenCountGt0 = (groupSelectedChildrenCount) > (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.checkIcon.setSelected(groupSelectedChildrenCountGt0);
            TextViewBindingAdapter.setText(this.titleView, groupChildrenSummary);
            GenericAdaptersKt.bindSelected(this.arrowIcon, groupSelectedChildrenCountGt0);
            TextViewBindingAdapter.setText(this.subtitleView, groupName);
            GenericAdaptersKt.setItemBackground(this.rootLayout, groupBackgroundType);
        }
        // Listeners are set only on a full rebind, because both callbacks are final and fixed at
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.arrowIcon.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
}
