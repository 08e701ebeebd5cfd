/*
 * Base holder for an attendance log row: a clickable rootView plus title and subtitle texts. It
 * also holds the AttendanceLogEntry and listener variables that the Impl subclass sets and binds.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry;
import com.torrinex.mykindergartenemployee.ui.child.attendance.AttendanceLogListener;

public abstract class ItemCheckinCheckoutBinding extends ViewDataBinding {
  /**
   * Here the root view comes first and the binding component last, so subclasses must pass their
   * arguments in this order.
   */
  public ItemCheckinCheckoutBinding(View _root, View rootView, TextView titleText,
      TextView subtitleText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final View rootView;

  public final TextView titleText;

  public final TextView subtitleText;

  public AttendanceLogEntry entry;

  public AttendanceLogListener listener;
}
