/*
 * Declares a counting-list child row (root layout, name text and avatar) and the CountingListChild
 * it shows. ItemCountingListChildBindingImpl receives these views directly as constructor
 * arguments.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.CountingListChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemCountingListChildBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final SquircleImageView avatar;
    /**
     * Set through the subclass's setVariable with id 4.
     */
    public CountingListChild mCountingListChild;

    public ItemCountingListChildBinding(Object _bindingComponent, View _root,
                                        ConstraintLayout rootLayout, TextView nameText, SquircleImageView avatar) {
        // Zero observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.avatar = avatar;
    }
}
