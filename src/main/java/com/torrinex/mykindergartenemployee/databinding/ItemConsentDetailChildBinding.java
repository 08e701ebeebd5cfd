/*
 * Abstract binding for one child row in a consent detail list, holding the name, avatar, divider
 * and two text views together with the ConsentChild variable. ItemConsentDetailChildBindingImpl
 * writes the child's name, picture, status colour, response marker and unit name into these views.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.ConsentChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemConsentDetailChildBinding extends ViewDataBinding {
  public final TextView nameTextView;

  public final SquircleImageView avatarImageView;

  public final View dividerView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  /**
   * Changed only through the subclass's setVariable, which marks it dirty and requests a rebind.
   */
  public ConsentChild mChild;

  public ItemConsentDetailChildBinding(Object _bindingComponent, View _root,
      TextView nameTextView, SquircleImageView avatarImageView,
      View dividerView, TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, 0);
    this.nameTextView = nameTextView;
    this.avatarImageView = avatarImageView;
    this.dividerView = dividerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
