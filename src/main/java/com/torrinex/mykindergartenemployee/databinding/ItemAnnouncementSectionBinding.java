/*
 * Base type for a swipeable announcement list row: it exposes the row's text views, icon and
 * SwipeLayout wrapper, and the announcement and listener variables that the implementation fills.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Announcement;
import com.torrinex.mykindergartenemployee.ui.announcements.listeners.AnnouncementListener;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class ItemAnnouncementSectionBinding extends ViewDataBinding {
  public final TextView badgeText;

  public final TextView contentText;

  public final TextView dateText;

  public final ImageView icon;

  public final TextView subtitleText;

  public final TextView statusText;

  public final SwipeLayout swipeLayout;

  public final TextView titleText;

  public Announcement mAnnouncement;

  public AnnouncementListener mListener;

  /**
   * The parameter order differs from the field order: the root comes first and the binding
   * component eighth. Because six parameters share the type TextView, swapping two of them still
   * compiles but binds the wrong view.
   */
  public ItemAnnouncementSectionBinding(View _root, ImageView icon, TextView badgeText,
      TextView contentText, TextView subtitleText, TextView dateText, TextView statusText,
      TextView titleText, Object _bindingComponent, SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, 0);
    this.badgeText = badgeText;
    this.contentText = contentText;
    this.dateText = dateText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
  }
}
