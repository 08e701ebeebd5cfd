/*
 * Base binding for an event's participant list, exposing the count and title texts and the
 * RecyclerView, and holding a BaseCalendarParticipantsViewModel, which may be any subclass of that
 * type.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.calendar.detail.participants.BaseCalendarParticipantsViewModel;

public abstract class FragmentCalendarParticipantsBinding extends ViewDataBinding {
  public BaseCalendarParticipantsViewModel mViewModel;

  public final TextView countText;

  public final RecyclerView participantList;

  public final TextView titleText;

  public FragmentCalendarParticipantsBinding(Object _bindingComponent, View _root,
      TextView countText, RecyclerView participantList, TextView titleText) {
    // Two local field slots for observed values registered by a concrete binding.
    super(_bindingComponent, _root, 2);
    this.countText = countText;
    this.participantList = participantList;
    this.titleText = titleText;
  }
}
