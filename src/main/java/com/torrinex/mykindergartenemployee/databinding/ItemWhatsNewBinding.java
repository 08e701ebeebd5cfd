/*
 * Declares the what's-new row: a WhatsNewType variable plus description and title text views, with
 * no observed local fields.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.more.whatsnew.model.type.WhatsNewType;

public abstract class ItemWhatsNewBinding extends ViewDataBinding {
  public WhatsNewType mType;

  public final TextView descriptionText;

  public final TextView titleText;

  public ItemWhatsNewBinding(Object _bindingComponent, View _root,
      TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
