/*
 * Holds the three views of the read-only receiver-group row (a select icon, a name text and the
 * root layout), plus the group and listener that the Impl subclass's setVariable assigns and its
 * executeBindings and click handler read.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.shared.listeners.SelectReceiverGroupListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

public abstract class ItemSelectReceiverGroupNoEditBinding extends ViewDataBinding {
    public final ImageView selectIcon;
    public final TextView nameView;
    public final ConstraintLayout rootLayout;
    public SelectGroup mGroup;
    public SelectReceiverGroupListener mListener;

    public ItemSelectReceiverGroupNoEditBinding(Object _bindingComponent, View _root
        , ImageView selectIcon
        , TextView nameView
        , ConstraintLayout rootLayout
    ) {
        // Passes 0 local fields, so the base class tracks no observable fields for this row.
        super(_bindingComponent, _root, 0);
        this.selectIcon = selectIcon;
        this.nameView = nameView;
        this.rootLayout = rootLayout;
    }
}
