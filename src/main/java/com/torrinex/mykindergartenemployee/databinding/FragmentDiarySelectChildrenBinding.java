/*
 * Holds the five views of a layout with a title, subtitle, count text, child list and footer, plus
 * its DiarySelectChildrenViewModel. As an abstract ViewDataBinding, it leaves setVariable and
 * executeBindings to a subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.diary.manage.receivers.DiarySelectChildrenViewModel;

public abstract class FragmentDiarySelectChildrenBinding extends ViewDataBinding {

  public final RecyclerView childList;

  public final TextView countText;

  public final TextView footerText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Null until a subclass's setVariable stores a view model, since the constructor never sets it.
   */
  public DiarySelectChildrenViewModel mViewModel;

  public FragmentDiarySelectChildrenBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView countText, 
      RecyclerView childList, TextView footerText) {
    // 4 observed local fields
    super(_bindingComponent, _root, 4);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.childList = childList;
    this.footerText = footerText;
  }
}
