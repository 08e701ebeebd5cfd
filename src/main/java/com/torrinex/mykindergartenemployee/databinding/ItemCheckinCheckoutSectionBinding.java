/*
 * Base holder for an attendance log row that also shows a section heading: a clickable root layout
 * and title, subtitle and detail texts. It also holds the AttendanceLogEntry and listener
 * variables set by the Impl subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.AttendanceLogEntry;
import com.torrinex.mykindergartenemployee.ui.child.attendance.AttendanceLogListener;

public abstract class ItemCheckinCheckoutSectionBinding extends ViewDataBinding {
  public ItemCheckinCheckoutSectionBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
      TextView detailText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Third text line. The subclass fills it with the entry's time range, while the title and
   * subtitle carry the month and the check-in date.
   */
  public final TextView detailText;

  public AttendanceLogEntry entry;

  public AttendanceLogListener listener;
}
