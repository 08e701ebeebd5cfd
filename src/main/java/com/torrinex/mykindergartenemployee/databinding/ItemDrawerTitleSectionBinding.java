/*
 * Declares the StringResItem variable of a drawer section title; the title view is declared in the
 * subclass, and construction is forwarded unchanged to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public abstract class ItemDrawerTitleSectionBinding extends androidx.databinding.ViewDataBinding {

    public com.torrinex.mykindergartenemployee.ui.shared.models.StringResItem mItem;

    public ItemDrawerTitleSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
