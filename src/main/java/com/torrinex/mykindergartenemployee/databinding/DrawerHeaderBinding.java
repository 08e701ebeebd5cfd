/*
 * Base binding for the drawer header layout; it holds no view fields or variables and only passes
 * its arguments to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public abstract class DrawerHeaderBinding extends androidx.databinding.ViewDataBinding {

    public DrawerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
