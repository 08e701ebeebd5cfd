/*
 * Holds the icon and label views of a child profile button and its ChildDetailItem and
 * ChildDetailListener variables; the constructor takes the root view first and the binding
 * component last, and passes 0 observed fields to the superclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.child.ChildDetailItem;
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailListener;

public abstract class ItemChildProfileButtonBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView buttonLabelView;
    public ChildDetailItem mDetailItem;
    public ChildDetailListener mDetailListener;

    public ItemChildProfileButtonBinding(View _root, ImageView iconView, TextView buttonLabelView,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.buttonLabelView = buttonLabelView;
    }
}
