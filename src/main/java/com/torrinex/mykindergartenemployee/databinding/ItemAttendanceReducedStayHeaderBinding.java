/*
 * Declares a header binding with no variables or child views, only the local-field count the
 * caller passes on.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAttendanceReducedStayHeaderBinding extends ViewDataBinding {

    
    public ItemAttendanceReducedStayHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
