/*
 * Declares the container layout and label view of an external-link row in the more list. It also
 * holds the MoreExternalLinkButton and MoreButtonClickListener variables that are bound to them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.more.MoreButtonClickListener;
import com.torrinex.mykindergartenemployee.ui.more.models.MoreExternalLinkButton;

public abstract class ItemMoreExternalLinkButtonBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final TextView labelText;

  public MoreExternalLinkButton mLinkButton;

  public MoreButtonClickListener mClickListener;

  /**
   * The parameter order here is root, label, container, component, which differs from the usual
   * component-first order. Callers must follow it.
   */
  public ItemMoreExternalLinkButtonBinding(View _root, TextView labelText,
      ConstraintLayout container, Object _bindingComponent) {
    // The 0 is the count of observable fields this binding watches.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.labelText = labelText;
  }
}
