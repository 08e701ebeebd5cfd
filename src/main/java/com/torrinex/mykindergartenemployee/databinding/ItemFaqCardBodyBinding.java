/*
 * Holds the single text view of an FAQ answer card and the FAQCardBody it shows, for a
 * ViewDataBinding subclass to fill in.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.more.faq.model.FAQCardBody;

public abstract class ItemFaqCardBodyBinding extends ViewDataBinding {
  public FAQCardBody mCardBody;

  public final TextView bodyText;

  /**
   * The 0 passed to the superclass means no observable fields inside the card body are tracked.
   */
  public ItemFaqCardBodyBinding(Object _bindingComponent, View _root, TextView bodyText) {
    super(_bindingComponent, _root, 0);
    this.bodyText = bodyText;
  }
}
