/*
 * Declares the header text, footer text and receivers list views together with a view model slot;
 * the last constructor argument reserves two observed slots for a subclass to register LiveData
 * in.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.diary.receivers.BaseDiaryReceiversViewModel;

public abstract class FragmentDiaryReceiversBinding extends ViewDataBinding {
  public final TextView footerText;

  public final TextView headerText;

  public final RecyclerView receiversRecyclerView;

  /**
   * Typed to the base view model, so any subclass of BaseDiaryReceiversViewModel can be bound.
   */
  public BaseDiaryReceiversViewModel mViewModel;

  public FragmentDiaryReceiversBinding(Object _bindingComponent, View _root,
      TextView footerText, RecyclerView receiversRecyclerView, TextView headerText) {
    super(_bindingComponent, _root, 2);
    this.footerText = footerText;
    this.headerText = headerText;
    this.receiversRecyclerView = receiversRecyclerView;
  }
}
