/*
 * Abstract base for a diary detail image item that holds only the attachment and listener
 * variables; it passes the caller's local observable field count through unchanged.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.DiaryPostAttachment;
import com.torrinex.mykindergartenemployee.ui.diary.detail.DiaryDetailListener;

public abstract class ItemDiaryDetailImageBinding extends ViewDataBinding {
  public DiaryPostAttachment mAttachment;

  public DiaryDetailListener mListener;

  public ItemDiaryDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
