/*
 * Abstract binding with no views or variables that passes the local field count straight to the
 * base class.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUnitSkeletonBinding extends ViewDataBinding {
  public ItemUnitSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
