/*
 * Base holder for a consent row with title and subtitle texts, plus the ChildConsent and
 * ChildConsentListener variables that a subclass sets and binds.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.ChildConsent;
import com.torrinex.mykindergartenemployee.ui.child.consent.ChildConsentListener;

public abstract class ItemChildConsentBinding extends ViewDataBinding {
  public ItemChildConsentBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText) {
    // The 0 tells ViewDataBinding there are no observable fields to watch in this layout.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final TextView titleText;

  public final TextView subtitleText;

  public ChildConsent consent;

  public ChildConsentListener listener;
}
