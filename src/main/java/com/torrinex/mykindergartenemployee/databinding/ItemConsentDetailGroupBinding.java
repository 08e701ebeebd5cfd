/*
 * Abstract binding for a collapsible consent status group header, keeping the arrow icon and
 * divider views plus the ConsentStatusGroup and ConsentDetailListener variables that
 * ItemConsentDetailGroupBindingImpl draws and uses for clicks.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.more.consents.detail.ConsentDetailListener;
import com.torrinex.mykindergartenemployee.ui.more.consents.model.ConsentStatusGroup;

public abstract class ItemConsentDetailGroupBinding extends ViewDataBinding {
  public final ImageView iconImageView;

  public final View dividerView;

  public ConsentStatusGroup mGroup;

  /**
   * Read at click time, not at bind time, so a replaced listener takes effect on the next click.
   */
  public ConsentDetailListener mListener;

  public ItemConsentDetailGroupBinding(Object _bindingComponent, View _root,
      ImageView iconImageView, View dividerView) {
    super(_bindingComponent, _root, 0);
    this.iconImageView = iconImageView;
    this.dividerView = dividerView;
  }
}
