/*
 * Declares the views and variables shared by the attendance unit row layouts: an item, a selection
 * listener, three text views, an icon and a container. It passes zero observed local fields to the
 * base class.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.children.AttendanceUnitSelectListener;
import com.torrinex.mykindergartenemployee.ui.children.model.AttendanceUnitItem;

public abstract class ItemUnitBinding extends ViewDataBinding {
  /**
   * Read by the implementations on each rebind and handed to the listener on click.
   */
  public AttendanceUnitItem mItem;

  public AttendanceUnitSelectListener mListener;

  public final TextView countText;

  public final TextView nameText;

  public final TextView totalText;

  /**
   * Null in ItemUnitBindingLandImpl, whose layout has no icon, so callers must check it before
   * use.
   */
  public final ImageView iconView;

  public final FrameLayout container;

  public ItemUnitBinding(Object _bindingComponent, View _root,
      TextView countText, TextView nameText, TextView totalText, ImageView iconView,
      FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.countText = countText;
    this.nameText = nameText;
    this.totalText = totalText;
    this.iconView = iconView;
    this.container = container;
  }
}
