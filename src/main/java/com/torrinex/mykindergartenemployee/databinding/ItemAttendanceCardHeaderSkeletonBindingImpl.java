/*
 * Binds an attendance-card header to a single LinearLayout through one adapter call rather than
 * through separate views. setVariable accepts only id 4, stores the header, sets bit 0x1 and
 * requests a rebind. executeBindings hands the header, which may be null, to the adapter whenever
 * the header bit or the full-refresh bit 0x2 is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader;

public class ItemAttendanceCardHeaderSkeletonBindingImpl extends ItemAttendanceCardHeaderSkeletonBinding  {

    /**
     * Starts with all bits set so the binding is pending until it is first executed.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout layout;

    public ItemAttendanceCardHeaderSkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single slot is mapped, and slot 0 is the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemAttendanceCardHeaderSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full refresh reruns the
                // adapter with the current header.
                mDirtyFlags = 0x2L;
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
        boolean variableSet;
        if (4 == variableId) {
            this.mHeader = (AttendanceCardHeader) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AttendanceCardHeader header = mHeader;

        // The adapter runs for a header change or a full refresh; for example, after
        // setVariable(4, null) it is called with a null header.
        if ((dirtyFlags & 0x3L) != 0) {

            AttendanceCardAdaptersKt.bindAttendanceCardHeader(this.layout, header);
        }
    }
}
