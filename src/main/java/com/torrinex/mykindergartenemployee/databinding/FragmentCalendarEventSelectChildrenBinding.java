/*
 * Base binding for choosing children as event participants. It exposes the count, empty, subtitle
 * and title texts and the child RecyclerView, and holds the CalendarEventSelectChildrenViewModel
 * to bind, which is null until assigned.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.calendar.manage.participants.CalendarEventSelectChildrenViewModel;

public abstract class FragmentCalendarEventSelectChildrenBinding extends ViewDataBinding {
  public CalendarEventSelectChildrenViewModel mViewModel;

  public final TextView countText;

  public final TextView emptyText;

  public final TextView subtitleText;

  public final RecyclerView childList;

  public final TextView titleText;

  public FragmentCalendarEventSelectChildrenBinding(Object _bindingComponent, View _root,
      TextView countText, TextView emptyText, TextView subtitleText, RecyclerView childList,
      TextView titleText) {
    // Four local field slots for the observable values a concrete binding registers.
    super(_bindingComponent, _root, 4);
    this.countText = countText;
    this.emptyText = emptyText;
    this.subtitleText = subtitleText;
    this.childList = childList;
    this.titleText = titleText;
  }
}
