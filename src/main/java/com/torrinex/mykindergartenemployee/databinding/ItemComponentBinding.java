/*
 * Abstract binding for a component row that keeps three TextViews handed in by a subclass
 * constructor and a Component variable for that subclass to bind into them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Component;

public abstract class ItemComponentBinding extends ViewDataBinding {
  public final TextView primaryTextView;

  public final TextView secondaryTextView;

  public final TextView tertiaryTextView;

  public Component mComponent;

  public ItemComponentBinding(Object _bindingComponent, View _root,
      TextView primaryTextView, TextView secondaryTextView, TextView tertiaryTextView) {
    // Passes 0 local field observers to the base, so no observable field is watched by this
    // binding.
    super(_bindingComponent, _root, 0);
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.tertiaryTextView = tertiaryTextView;
  }
}
