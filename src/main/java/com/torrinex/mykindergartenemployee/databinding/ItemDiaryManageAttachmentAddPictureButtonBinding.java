/*
 * Abstract base for the add-picture button item, holding just the ManageDiaryListener that the
 * implementation's setVariable assigns and its click callback reads.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.diary.manage.ManageDiaryListener;

public abstract class ItemDiaryManageAttachmentAddPictureButtonBinding extends ViewDataBinding {
  public ManageDiaryListener mListener;

  public ItemDiaryManageAttachmentAddPictureButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
