/*
 * Abstract base for the diary list row binding: it holds the six views found in the layout, plus
 * the post and listener variables that the implementation's setVariable writes and its callbacks
 * read.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.DiaryPost;
import com.torrinex.mykindergartenemployee.ui.diary.listeners.DiaryListener;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class ItemDiaryBinding extends ViewDataBinding {
  public final TextView countView;

  public final TextView dateView;

  public final SquircleImageView imageView;

  public DiaryListener mListener;

  public DiaryPost mPost;

  public final TextView subtitleView;

  public final SwipeLayout swipeLayout;

  public final TextView titleView;

  /**
   * A subclass passes the views in this parameter order, and each one is stored in the field of
   * the same name.
   */
  public ItemDiaryBinding(Object _bindingComponent, View _root,
      TextView titleView, TextView subtitleView, SquircleImageView imageView,
      TextView dateView, SwipeLayout swipeLayout, TextView countView) {
    // Passes zero local observable fields, so no field-change listeners are registered for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.dateView = dateView;
    this.swipeLayout = swipeLayout;
    this.countView = countView;
  }
}
