/*
 * Holds the two text views of a health condition row and the HealthCondition they show, and leaves
 * the mapping of its fields to a subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.HealthCondition;

public abstract class ItemHealthConditionBinding extends ViewDataBinding {
  public HealthCondition mCondition;

  public final TextView primaryText;

  public final TextView secondaryText;

  /**
   * Zero observable fields are passed to ViewDataBinding, so edits inside the condition object are
   * not observed.
   */
  public ItemHealthConditionBinding(Object _bindingComponent, View _root,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
