/*
 * Declares a selectable child row (root layout, name text and avatar) with its
 * CountingListSelectChild and the CountingListChildListener told of taps.
 * ItemCountingListChildCreateBindingImpl fills the views from its binding array.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.countinglist.manage.create.CountingListChildListener;
import com.torrinex.mykindergartenemployee.ui.countinglist.models.CountingListSelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemCountingListChildCreateBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final SquircleImageView avatar;
    /**
     * Both variables are set through the subclass's setVariable, with ids 4 and 5.
     */
    public CountingListSelectChild mChild;
    public CountingListChildListener mListener;

    public ItemCountingListChildCreateBinding(Object _bindingComponent, View _root,
                                              ConstraintLayout rootLayout, TextView nameText, SquircleImageView avatar) {
        // Zero observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatar = avatar;
    }
}
