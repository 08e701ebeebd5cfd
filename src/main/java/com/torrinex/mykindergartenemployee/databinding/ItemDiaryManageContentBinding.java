/*
 * Abstract base for the diary editor's content section: it holds nine views, including two
 * EditTexts, plus the post data and listener variables, and registers no local observable fields.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.diary.manage.ManageDiaryListener;
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostData;

public abstract class ItemDiaryManageContentBinding extends ViewDataBinding {
  public final EditText contentEdit;

  public final TextView countView;

  public final TextView dateView;

  public final EditText descriptionEdit;

  public final LinearLayout extraLayout;

  public final TextView hintView;

  /**
   * Both variable fields start null; nothing in this class reads or writes them.
   */
  public ManageDiaryListener mListener;

  public DiaryPostData mPostData;

  public final ConstraintLayout rootLayout;

  public final TextView subtitleView;

  public final TextView titleView;

  /**
   * Views arrive in this fixed order, and each is stored in the field of the same name; a subclass
   * passing them in another order would put views in the wrong fields.
   */
  public ItemDiaryManageContentBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView countView, TextView subtitleView,
      EditText contentEdit, TextView titleView, LinearLayout extraLayout,
      TextView dateView, TextView hintView, EditText descriptionEdit) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.countView = countView;
    this.subtitleView = subtitleView;
    this.contentEdit = contentEdit;
    this.titleView = titleView;
    this.extraLayout = extraLayout;
    this.dateView = dateView;
    this.hintView = hintView;
    this.descriptionEdit = descriptionEdit;
  }
}
