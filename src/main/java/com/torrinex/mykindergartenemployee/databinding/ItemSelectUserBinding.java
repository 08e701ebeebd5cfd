/*
 * Holds the views of a selectable user row (a swipe layout, an avatar image and a name text), plus
 * the mUser and mActionsListener fields for the bound user and its actions listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.UserFullInfo;
import com.torrinex.mykindergartenemployee.ui.selectuser.SelectUserActionsListener;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class ItemSelectUserBinding extends ViewDataBinding {
    public final SwipeLayout swipeLayout;
    public final ImageView avatarView;
    public final TextView nameView;
    public UserFullInfo mUser;
    public SelectUserActionsListener mActionsListener;

    public ItemSelectUserBinding(Object _bindingComponent, View _root
        , SwipeLayout swipeLayout
        , ImageView avatarView
        , TextView nameView
    ) {
        // Zero local fields, so nothing here is observed for changes.
        super(_bindingComponent, _root, 0);
        this.swipeLayout = swipeLayout;
        this.avatarView = avatarView;
        this.nameView = nameView;
    }
}
