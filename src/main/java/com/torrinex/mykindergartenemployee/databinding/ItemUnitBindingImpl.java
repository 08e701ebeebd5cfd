/*
 * Fills an attendance unit row from its item: the attended count, a slash-prefixed total, the
 * name, an icon drawable resource, and the selected state of the count, total and container views.
 * The item and listener setters raise dirty bits and request a rebind. executeBindings rewrites
 * the row only when the item changed or everything was invalidated, and attaches the row click
 * once. A click on the root layout passes the current item to the listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.children.AttendanceUnitSelectListener;
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceUnitItem;

public class ItemUnitBindingImpl extends ItemUnitBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id and placed in slot 6, hence the seven slots requested below;
        // it is not kept in a field.
        sViewsWithIds.put(R.id.left_vertical_divider_line, 6);
    }
    /**
     * Bits: 0x1 item set, 0x2 listener set, 0x4 full invalidation; the constructor's invalidateAll
     * replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback2;

    public ItemUnitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.countText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.totalText.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Click callback built with this binding as its listener and source id 1.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside both masks executeBindings tests, so it refreshes every view and
            // reattaches the click.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the item and id 5 the listener; unknown ids return false.
        if (4 == variableId) {
            this.mItem = (AttendanceUnitItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (AttendanceUnitSelectListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never anything to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits raised during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        AttendanceUnitItem item = mItem;

        int backgroundResId = 0;
        int childrenCount = 0;
        int attendedChildrenCount = 0;
        boolean itemSelected = false;
        String childrenCountText = null;
        String attendedChildrenCountText = null;
        String itemName = null;

        // 0x5 is item set or full invalidation. A listener change alone (0x2) rewrites nothing,
        // since the click reads the listener when it happens.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves the defaults: counts 0, name null, not selected, drawable
                // resource 0.
                if (item != null) {
                    // read item.backgroundResId
                    backgroundResId = item.getBackgroundResId();
                    // read item.childrenCount
                    childrenCount = item.getChildrenCount();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                    // read item.attendedChildrenCount
                    attendedChildrenCount = item.getAttendedChildrenCount();
                }

                // For example, 9 attended of 12 children gives "9" in the count view and "/12" in
                // the total view.
                childrenCountText = "/" + String.valueOf(childrenCount);
                attendedChildrenCountText = String.valueOf(attendedChildrenCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The selected state goes to the count, total and container views together, so their
            // selected looks change as one.
            this.countText.setSelected(itemSelected);
            TextViewBindingAdapter.setText(this.countText, attendedChildrenCountText);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            this.totalText.setSelected(itemSelected);
            TextViewBindingAdapter.setText(this.totalText, childrenCountText);
            ImageViewAdaptersKt.setDrawableResource(this.iconView, backgroundResId);
            this.container.setSelected(itemSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback object is fixed and reads the current fields, so the row click is set
            // only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        AttendanceUnitItem item = mItem;
        AttendanceUnitSelectListener listener = mListener;
        if (listener != null) {
            // The item may be null; with no listener the click is ignored.
            listener.onUnitSelected(item);
        }
    }
}
