/*
 * Shows the attendance unit row for this layout without an icon: it binds the item into count,
 * name, total and container views, passing null for the icon and reading no drawable resource.
 * Setters raise dirty bits and request a rebind. executeBindings rewrites texts and selected
 * states when the item changed or on full invalidation, and attaches the root click once. A click
 * passes the current item to the listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.children.AttendanceUnitSelectListener;
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceUnitItem;

public class ItemUnitBindingLandImpl extends ItemUnitBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id and placed in slot 5, hence six slots requested; it is not
        // kept in a field.
        sViewsWithIds.put(R.id.left_vertical_divider_line, 5);
    }
    /**
     * Bits: 0x1 item set, 0x2 listener set, 0x4 full invalidation; invalidateAll in the
     * constructor replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback1;

    public ItemUnitBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemUnitBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no icon, so the inherited iconView is null and is never touched below.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , null
            , (FrameLayout) bindings[1]
            );
        this.countText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.totalText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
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
        // No observable field is registered, so field changes never trigger a rebind.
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

        int childrenCount = 0;
        int attendedChildrenCount = 0;
        boolean itemSelected = false;
        String childrenCountText = null;
        String attendedChildrenCountText = null;
        String itemName = null;

        // 0x5 is item set or full invalidation; a listener-only change rewrites nothing.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves counts 0, name null and not selected.
                if (item != null) {
                    // read item.childrenCount
                    childrenCount = item.getChildrenCount();
                    // read item.selected
                    itemSelected = item.isSelected();
                    // read item.name
                    itemName = item.getName();
                    // read item.attendedChildrenCount
                    attendedChildrenCount = item.getAttendedChildrenCount();
                }

                attendedChildrenCountText = String.valueOf(attendedChildrenCount);
                // Unlike ItemUnitBindingImpl the total has a space before the slash: 9 of 12 gives
                // "9" and " /12".
                childrenCountText = " /" + String.valueOf(childrenCount);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.countText.setSelected(itemSelected);
            TextViewBindingAdapter.setText(this.countText, attendedChildrenCountText);
            TextViewBindingAdapter.setText(this.nameText, itemName);
            this.totalText.setSelected(itemSelected);
            TextViewBindingAdapter.setText(this.totalText, childrenCountText);
            this.container.setSelected(itemSelected);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback reads the current fields at click time, so it is attached only on full
            // invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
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
