/*
 * Exposes the check and action icons, two text views and the root layout of a receiver-group row
 * in the counting-list picker. It also carries the SelectGroup model and the listener that the
 * implementation sends both kinds of tap to.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.shared.listeners.SelectReceiverGroupListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

public abstract class ItemCountingListSelectReceiverGroupBinding extends ViewDataBinding {

    public final ImageView checkIcon;
    public final TextView titleText;
    public final ImageView actionIcon;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;
    public SelectGroup mGroup;
    /**
     * This one listener receives taps on the row and taps on the action icon, as two separate
     * callbacks.
     */
    public SelectReceiverGroupListener mListener;

    public ItemCountingListSelectReceiverGroupBinding(Object _bindingComponent, View _root, ImageView checkIcon, TextView titleText, ImageView actionIcon, TextView subtitleText, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.checkIcon = checkIcon;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
