/*
 * Holds the icon and message views of an empty-state row in the health information list and the
 * HealthInformationEmptyItem that says which icon and message to show.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.child.health.models.HealthInformationEmptyItem;

public abstract class ItemHealthInformationEmptyBinding extends ViewDataBinding {
  public HealthInformationEmptyItem mItem;

  public final ImageView icon;

  public final TextView messageText;

  /**
   * Takes the root view first and the binding component last, and the implementation passes them
   * in this order.
   */
  public ItemHealthInformationEmptyBinding(View _root, ImageView icon, TextView messageText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.messageText = messageText;
  }
}
