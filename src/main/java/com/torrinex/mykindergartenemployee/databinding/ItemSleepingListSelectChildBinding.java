/*
 * Declares a base binding for a selectable child row. It keeps the check, root, name and avatar
 * views that a subclass passes in, plus the row's SleepingListSelectChild and listener, which the
 * subclass fills and reads.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.sleepinglist.models.SleepingListSelectChild;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectChildListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemSleepingListSelectChildBinding extends ViewDataBinding {
    public final ImageView checkView;
    public final ConstraintLayout rootLayout;
    public final TextView nameView;
    public final SquircleImageView avatarView;
    /**
     * Both stay null until set through a subclass's setVariable; the callbacks must tolerate a
     * null child.
     */
    public SleepingListSelectChild child;
    public SleepingListSelectChildListener listener;

    public ItemSleepingListSelectChildBinding(Object bindingComponent, View root, ImageView checkView, ConstraintLayout rootLayout, TextView nameView, SquircleImageView avatarView) {
        // Zero local fields are reported, so nothing is ever observed through onFieldChange.
        super(bindingComponent, root, 0);
        this.checkView = checkView;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.avatarView = avatarView;
    }
}
