/*
 * Holds the views of a sleeping-list child row (a root layout, a name text and a squircle photo
 * view), together with the bound SleepLogChild and the click listener for it.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.SleepLogChild;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.SleepingListChildClickListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemSleepingListChildBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final TextView nameView;
    public final SquircleImageView photoView;
    public SleepLogChild mChild;
    public SleepingListChildClickListener mClickListener;

    public ItemSleepingListChildBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout
        , TextView nameView
        , SquircleImageView photoView
    ) {
        // Passes 0 local fields, so the base class tracks no observable fields for this row.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.photoView = photoView;
    }
}
