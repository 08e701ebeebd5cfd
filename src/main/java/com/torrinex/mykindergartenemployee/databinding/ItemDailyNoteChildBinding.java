/*
 * Holds the check icon, name and unit texts and avatar of a child row in the daily note child
 * picker. It also carries the ChildItem shown and the DailyNoteSelectChildListener that is
 * notified on selection.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.conversation.create.ChildItem;
import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.selectchild.DailyNoteSelectChildListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemDailyNoteChildBinding extends ViewDataBinding {

    public final ImageView checkIcon;
    public final TextView nameText;
    public final SquircleImageView avatarImage;
    public final TextView groupText;
    /**
     * The item wraps the child together with its selected state, and the implementation reads
     * both.
     */
    public ChildItem mChildItem;
    public DailyNoteSelectChildListener mListener;

    public ItemDailyNoteChildBinding(Object _bindingComponent, View _root, ImageView checkIcon, TextView nameText, SquircleImageView avatarImage, TextView groupText) {
        super(_bindingComponent, _root, 0);
        this.checkIcon = checkIcon;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.groupText = groupText;
    }
}
