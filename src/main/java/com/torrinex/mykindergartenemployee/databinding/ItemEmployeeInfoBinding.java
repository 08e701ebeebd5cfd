/*
 * Declares the name and avatar views of the employee info row, plus the EmployeeItem and
 * SwitchUserClickListener variables that the subclass reads during binding and on clicks. The
 * constructor stores the two views and registers 0 observed fields.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemEmployeeInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView avatarView;

    public com.torrinex.mykindergartenemployee.ui.more.models.EmployeeItem mItem;
    public com.torrinex.mykindergartenemployee.ui.more.SwitchUserClickListener mSwitchListener;

    public ItemEmployeeInfoBinding(Object _bindingComponent, View _root
        , android.widget.TextView nameView
        , com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView avatarView
    ) {
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
        this.avatarView = avatarView;
    }

}
