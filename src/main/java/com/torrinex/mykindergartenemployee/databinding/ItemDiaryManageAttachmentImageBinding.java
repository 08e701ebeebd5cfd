/*
 * Abstract base for an attachment image item in the diary editor: it holds a plain ImageView and a
 * SquircleImageView, plus the attachment and listener variables, and passes zero local observable
 * fields.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment;
import com.torrinex.mykindergartenemployee.ui.diary.manage.ManageDiaryListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemDiaryManageAttachmentImageBinding extends ViewDataBinding {
  public DiaryPostAttachment mAttachment;

  public ManageDiaryListener mListener;

  public final SquircleImageView squircleView;

  public final ImageView imageView;

  /**
   * A subclass passes the plain ImageView first and the SquircleImageView second.
   */
  public ItemDiaryManageAttachmentImageBinding(Object _bindingComponent, View _root,
      ImageView imageView, SquircleImageView squircleView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.squircleView = squircleView;
  }
}
