/*
 * Holds the label and value views of a language entry in a "more" menu, the LanguageButton shown
 * and the MoreButtonClickListener that is told about taps.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.more.MoreButtonClickListener;
import com.torrinex.mykindergartenemployee.ui.more.models.LanguageButton;

public abstract class ItemLanguageButtonBinding extends ViewDataBinding {
  public LanguageButton mButton;

  public MoreButtonClickListener mClickListener;

  public final TextView labelText;

  public final TextView valueText;

  /**
   * In the implementation, labelText and valueText come from positions 1 and 2 of the mapped
   * views.
   */
  public ItemLanguageButtonBinding(Object _bindingComponent, View _root,
      TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
    this.valueText = valueText;
  }
}
