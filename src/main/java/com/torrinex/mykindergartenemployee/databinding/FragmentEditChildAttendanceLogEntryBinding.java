/*
 * Holds the views of the attendance-log-entry edit layout (a container, the date, time, label,
 * value, detail and note texts, divider views and a save button) plus its
 * EditChildAttendanceLogEntryViewModel. A subclass supplies setVariable and executeBindings, and
 * each constructor argument is stored unchanged in the field of the same name.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.ui.child.attendance.edit.EditChildAttendanceLogEntryViewModel;

public abstract class FragmentEditChildAttendanceLogEntryBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final TextView dateText;

  public final TextView detailText;

  public final TextView labelText;

  public final TextView noteText;

  public final MaterialButton saveButton;

  public final View separator;

  public final TextView timeText;

  public final View topDivider;

  public final TextView valueText;

  public final View view;

  /**
   * Left null by the constructor until a subclass stores the view model through setVariable.
   */
  public EditChildAttendanceLogEntryViewModel mViewModel;

  public FragmentEditChildAttendanceLogEntryBinding(Object _bindingComponent, View _root,
      FrameLayout container, TextView dateText, TextView timeText,
      View topDivider, TextView labelText, TextView valueText, TextView detailText, View separator,
      TextView noteText, MaterialButton saveButton, View view) {
    // 3 observed local fields
    super(_bindingComponent, _root, 3);
    this.container = container;
    this.dateText = dateText;
    this.timeText = timeText;
    this.topDivider = topDivider;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.separator = separator;
    this.noteText = noteText;
    this.saveButton = saveButton;
    this.view = view;
  }
}
