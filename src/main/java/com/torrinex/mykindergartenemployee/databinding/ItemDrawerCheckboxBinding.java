/*
 * Declares the bound item and listener of a drawer checkbox row; the checkbox view is declared in
 * the subclass, and the constructor forwards the caller's observed-field count to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public abstract class ItemDrawerCheckboxBinding extends androidx.databinding.ViewDataBinding {

    public com.torrinex.mykindergartenemployee.ui.main.models.DrawerCheckBoxMenuItem mItem;
    public com.torrinex.mykindergartenemployee.ui.main.DrawerListener mListener;

    public ItemDrawerCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
