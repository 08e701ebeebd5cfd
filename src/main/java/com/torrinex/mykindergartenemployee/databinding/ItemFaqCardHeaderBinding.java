/*
 * Holds the icon and header text views of an FAQ card header, the FAQCardHeader to display and the
 * FAQClickListener to call, and leaves the binding logic to a ViewDataBinding subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.more.faq.FAQClickListener;
import com.torrinex.mykindergartenemployee.ui.more.faq.model.FAQCardHeader;

public abstract class ItemFaqCardHeaderBinding extends ViewDataBinding {
  public FAQCardHeader mCardHeader;

  public FAQClickListener mClickListener;

  public final ImageView icon;

  public final TextView headerText;

  /**
   * Unlike the body binding, this constructor takes the root view first and the binding component
   * last, so callers must keep this order.
   */
  public ItemFaqCardHeaderBinding(View _root, ImageView icon, TextView headerText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.headerText = headerText;
  }
}
