/*
 * Holds the views of a selectable child row: a selection marker image, name and group texts, and a
 * squircle photo, plus the ChildItem shown and the CreateConversationListener told about clicks.
 * The 0 passed to the superclass means no observable local fields.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.conversation.create.ChildItem;
import com.torrinex.mykindergartenemployee.ui.conversation.create.CreateConversationListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemChildSelectionBinding extends ViewDataBinding {
    public final ImageView selectionView;
    public final TextView nameView;
    public final SquircleImageView photoView;
    public final TextView groupView;
    public ChildItem mChildItem;
    public CreateConversationListener mListener;

    public ItemChildSelectionBinding(Object _bindingComponent, View _root,
            ImageView selectionView, TextView nameView, SquircleImageView photoView,
            TextView groupView) {
        super(_bindingComponent, _root, 0);
        this.selectionView = selectionView;
        this.nameView = nameView;
        this.photoView = photoView;
        this.groupView = groupView;
    }
}
