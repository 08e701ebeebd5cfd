/*
 * Declares the four views of a child row in a receiver-selection list and the two variables,
 * mChild and mListener, that the subclass reads during binding and on clicks. The constructor only
 * stores the views it is given and registers 0 observed local fields with ViewDataBinding, so
 * changes inside mChild do not trigger a rebind by themselves.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemDiarySelectReceiverChildBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView selectionIndicator;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView avatarView;

    public com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild mChild;
    public com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectReceiverChildListener mListener;

    public ItemDiarySelectReceiverChildBinding(Object _bindingComponent, View _root
        , android.widget.ImageView selectionIndicator
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView nameView
        , com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView avatarView
    ) {
        super(_bindingComponent, _root, 0);
        this.selectionIndicator = selectionIndicator;
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.avatarView = avatarView;
    }

}
