/*
 * Abstract binding for a consent detail info row with two TextViews and a ConsentFullInfo
 * variable, which ItemConsentDetailInfoBindingImpl fills from the info's description and title.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.ConsentFullInfo;

public abstract class ItemConsentDetailInfoBinding extends ViewDataBinding {
  public final TextView firstTextView;

  public final TextView secondTextView;

  /**
   * Assigned through the subclass's setVariable under id 4.
   */
  public ConsentFullInfo mInfo;

  public ItemConsentDetailInfoBinding(Object _bindingComponent, View _root,
      TextView firstTextView, TextView secondTextView) {
    super(_bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
