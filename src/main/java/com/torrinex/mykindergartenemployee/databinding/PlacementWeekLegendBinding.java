/*
 * Declares a binding that holds an AttendanceWeek, leaves setWeek to subclasses and passes the
 * local field count through to the base class.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.AttendanceWeek;

public abstract class PlacementWeekLegendBinding extends ViewDataBinding {
  public AttendanceWeek mWeek;

  public abstract void setWeek(AttendanceWeek week);

  public PlacementWeekLegendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
