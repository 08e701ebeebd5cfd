/*
 * Base type for a selectable child row in the receiver picker: it holds the avatar, check mark,
 * name and root layout, and the child and listener variables.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.announcements.models.AnnouncementSelectChild;
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.AnnouncementSelectReceiverChildListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemAnnouncementSelectReceiverChildBinding extends ViewDataBinding {
  public final SquircleImageView avatarImage;

  public final ImageView checkView;

  public final TextView nameText;

  public final ConstraintLayout rootLayout;

  public AnnouncementSelectChild mChild;

  public AnnouncementSelectReceiverChildListener mListener;

  /**
   * The parameter order (check view, root layout, name, avatar) differs from the field order; the
   * implementation passes slots 3, 0, 2 and 1 in that order.
   */
  public ItemAnnouncementSelectReceiverChildBinding(Object _bindingComponent, View _root,
      ImageView checkView, ConstraintLayout rootLayout, TextView nameText,
      SquircleImageView avatarImage) {
    super(_bindingComponent, _root, 0);
    this.checkView = checkView;
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
  }
}
