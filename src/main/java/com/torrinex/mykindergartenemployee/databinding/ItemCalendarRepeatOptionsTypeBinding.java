/*
 * Holds the item and listener variables for a repeat-options type row. It has no named child views
 * and passes the caller's local field count straight to ViewDataBinding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.manage.ManageCalendarListener;
import com.torrinex.mykindergartenemployee.ui.calendar.model.SelectCalendarRepeatOptionsTypeItem;

public abstract class ItemCalendarRepeatOptionsTypeBinding extends ViewDataBinding {
  public SelectCalendarRepeatOptionsTypeItem mItem;

  public ManageCalendarListener mListener;

  public ItemCalendarRepeatOptionsTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
