/*
 * Holds the label and value text views of a child information row and the ChildInformation bound
 * to them; the superclass gets 0 because no observable fields are tracked.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.child.models.ChildInformation;

public abstract class ItemChildInformationBinding extends ViewDataBinding {
    public final TextView labelView;
    public final TextView valueView;
    public ChildInformation mChildInformation;

    public ItemChildInformationBinding(Object _bindingComponent, View _root, TextView labelView,
            TextView valueView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
        this.valueView = valueView;
    }
}
