/*
 * Abstract binding for a drawer divider row with no views or variables; it only forwards
 * construction to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public abstract class ItemDrawerDividerBinding extends androidx.databinding.ViewDataBinding {

    public ItemDrawerDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
