/*
 * Declares the avatar image and divider view of a participant child row. It also holds two
 * variables for binding them: a child index, which as an Integer may be null, and the SelectChild
 * being shown.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemParticipantChildBinding extends ViewDataBinding {
  public final SquircleImageView avatarImage;

  public final View divider;

  public Integer mChildIndex;

  public SelectChild mSelectedChild;

  public ItemParticipantChildBinding(Object _bindingComponent, View _root,
      SquircleImageView avatarImage, View divider) {
    // The 0 is the count of observable fields this binding watches.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.divider = divider;
  }
}
