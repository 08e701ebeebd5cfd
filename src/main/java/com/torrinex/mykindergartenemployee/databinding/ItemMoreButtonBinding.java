/*
 * Declares the label view of one MoreButton row, plus the MoreButton and MoreButtonClickListener
 * variables. ItemMoreButtonBindingImpl fills the label from the button's type and routes row
 * clicks to the listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.more.MoreButtonClickListener;
import com.torrinex.mykindergartenemployee.ui.more.models.MoreButton;

public abstract class ItemMoreButtonBinding extends ViewDataBinding {
  public final TextView labelText;

  public MoreButton mButton;

  public MoreButtonClickListener mClickListener;

  public ItemMoreButtonBinding(Object _bindingComponent, View _root,
      TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
  }
}
