/*
 * Base type for a group row binding: it holds the arrow image and separator views and the group,
 * quantity and listener variables that the implementation fills through setVariable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.announcements.detail.receivers.AnnouncementReceiversListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

public abstract class ItemAnnouncementReceiverGroupBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final View separatorView;

  public SelectGroup mGroup;

  public Integer mQuantity;

  public AnnouncementReceiversListener mListener;

  public ItemAnnouncementReceiverGroupBinding(Object _bindingComponent, View _root,
      ImageView imageView, View separatorView) {
    // The 0 is the count of observed local fields, which matches an onFieldChange that always
    // returns false.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.separatorView = separatorView;
  }
}
