/*
 * Base for a placeholder event row that declares no views or variables and only forwards the local
 * field count to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCalendarMonthEventSkeletonBinding extends ViewDataBinding {
  public ItemCalendarMonthEventSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
