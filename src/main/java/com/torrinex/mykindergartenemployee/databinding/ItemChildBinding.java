/*
 * Base holder for a child tile in the attendance list: the root layout, first-name text and
 * squircle photo. It also holds the AttendanceChild and AttendanceClickListener variables that the
 * Impl subclass sets and binds.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.AttendanceChild;
import com.torrinex.mykindergartenemployee.ui.children.AttendanceClickListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemChildBinding extends ViewDataBinding {
  public ItemChildBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView nameText, SquircleImageView photoImage) {
    // The 0 means no local observable fields, so only setVariable and invalidateAll trigger
    // rebinds.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.photoImage = photoImage;
  }

  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final SquircleImageView photoImage;

  public AttendanceChild child;

  public AttendanceClickListener listener;
}
