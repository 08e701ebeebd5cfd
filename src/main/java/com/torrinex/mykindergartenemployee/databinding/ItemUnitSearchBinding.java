/*
 * Declares the unit search row: a selectable unit, a filter selection listener, a container, name
 * and subtitle text views, and the root layout, with no observed local fields.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.unitfilter.UnitFilterSelectListener;
import com.torrinex.mykindergartenemployee.ui.unitfilter.models.SelectUnit;

public abstract class ItemUnitSearchBinding extends ViewDataBinding {
  public SelectUnit mSelectedUnit;

  public UnitFilterSelectListener mListener;

  public final FrameLayout container;

  public final TextView nameText;

  public final TextView subtitleText;

  /**
   * The row's top-level layout; the implementation sets its enabled state and attaches the click
   * to it.
   */
  public final ConstraintLayout root;

  public ItemUnitSearchBinding(Object _bindingComponent, View _root,
      FrameLayout container, TextView nameText, TextView subtitleText, ConstraintLayout root) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.root = root;
  }
}
