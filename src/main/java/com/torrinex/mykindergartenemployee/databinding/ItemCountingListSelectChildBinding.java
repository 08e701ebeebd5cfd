/*
 * Exposes the check icon, root layout, title and avatar views of a selectable child row in the
 * counting-list picker. It also carries the child model and the selection listener that the
 * implementation binds and reports taps to.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectChildListener;
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemCountingListSelectChildBinding extends ViewDataBinding {

    public final ImageView checkIcon;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final SquircleImageView avatarImage;
    public CountingListSelectChild mChild;
    /**
     * The listener is read only when the row is tapped, so replacing it needs no view update.
     */
    public CountingListSelectChildListener mListener;

    public ItemCountingListSelectChildBinding(Object _bindingComponent, View _root, ImageView checkIcon, ConstraintLayout rootLayout, TextView titleText, SquircleImageView avatarImage) {
        super(_bindingComponent, _root, 0);
        this.checkIcon = checkIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
    }
}
