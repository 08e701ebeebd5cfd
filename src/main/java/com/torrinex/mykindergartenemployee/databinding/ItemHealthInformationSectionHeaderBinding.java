/*
 * Holds the title view of a section header in the health information list and the
 * HealthInformationSectionHeader whose string resource it shows.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.child.health.models.HealthInformationSectionHeader;

public abstract class ItemHealthInformationSectionHeaderBinding extends ViewDataBinding {
  public HealthInformationSectionHeader mHeader;

  public final TextView titleText;

  public ItemHealthInformationSectionHeaderBinding(Object _bindingComponent, View _root,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
  }
}
