/*
 * Holds the icon and name views of an attachment row that can be managed, the Attachment shown and
 * the ManageAttachmentListener for its actions, and leaves their binding to a subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Attachment;
import com.torrinex.mykindergartenemployee.ui.shared.listeners.ManageAttachmentListener;

public abstract class ItemManageAttachmentBinding extends ViewDataBinding {
  public ManageAttachmentListener mListener;

  public Attachment mAttachment;

  public final TextView nameText;

  public final ImageView icon;

  /**
   * The root comes first and the binding component last, and the icon is passed before nameText,
   * the reverse of the field order.
   */
  public ItemManageAttachmentBinding(View _root, ImageView icon, TextView nameText,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.icon = icon;
  }
}
