/*
 * Declares the title text, description text and image of an onboarding page, plus the
 * OnboardingItem they show. Both the default and the landscape implementation extend it and fill
 * these views from the item's resource ids.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.OnboardingItem;

public abstract class ItemOnboardingPageBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final ImageView imageView;

  public final TextView titleText;

  public OnboardingItem mItem;

  /**
   * The parameter order (root, image, description, title, component) differs from the field order.
   * Both subclasses pass their arguments through in this order.
   */
  public ItemOnboardingPageBinding(View _root, ImageView imageView, TextView descriptionText,
      TextView titleText, Object _bindingComponent) {
    // The 0 is the count of observable fields this binding watches.
    super(_bindingComponent, _root, 0);
    this.descriptionText = descriptionText;
    this.imageView = imageView;
    this.titleText = titleText;
  }
}
