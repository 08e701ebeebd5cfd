/*
 * Base binding for a child skeleton item with no views or variables; it only passes its arguments
 * to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemChildSkeletonBinding extends ViewDataBinding {
    public ItemChildSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
