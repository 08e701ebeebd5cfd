/*
 * Holds the AttendanceChildSide variable for a child side item; the caller chooses how many
 * observable local fields the superclass tracks.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceChildSide;

public abstract class ItemChildSideBinding extends ViewDataBinding {
    public AttendanceChildSide mChildSide;

    public ItemChildSideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
