/*
 * Declares a placeholder attendance-card header binding that holds only the header model, with the
 * local-field count supplied by the caller.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceCardHeader;

public abstract class ItemAttendanceCardHeaderSkeletonBinding extends ViewDataBinding {

    public AttendanceCardHeader mHeader;
    
    public ItemAttendanceCardHeaderSkeletonBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
