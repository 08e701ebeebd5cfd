/*
 * Base type for a row that shows a guardian and when they saw an announcement; it holds the two
 * text views and the guardian variable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.AnnouncementReceiverChildGuardian;

public abstract class ItemAnnouncementSeenByBinding extends ViewDataBinding {
  public final TextView detailText;

  public final TextView nameText;

  public AnnouncementReceiverChildGuardian mGuardian;

  public ItemAnnouncementSeenByBinding(Object _bindingComponent, View _root,
      TextView detailText, TextView nameText) {
    // 0 observed local fields, which matches an onFieldChange that always returns false.
    super(_bindingComponent, _root, 0);
    this.detailText = detailText;
    this.nameText = nameText;
  }
}
