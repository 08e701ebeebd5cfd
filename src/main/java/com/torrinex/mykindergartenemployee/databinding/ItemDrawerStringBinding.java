/*
 * Declares the single TextView label of a drawer text row, plus its DrawerStringMenuItem and
 * DrawerListener variables. The constructor stores the label and registers 0 observed fields, so
 * item changes need an explicit setVariable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemDrawerStringBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView label;

    public com.torrinex.mykindergartenemployee.ui.main.models.DrawerStringMenuItem mItem;
    public com.torrinex.mykindergartenemployee.ui.main.DrawerListener mListener;

    public ItemDrawerStringBinding(Object _bindingComponent, View _root
        , android.widget.TextView label
    ) {
        super(_bindingComponent, _root, 0);
        this.label = label;
    }

}
