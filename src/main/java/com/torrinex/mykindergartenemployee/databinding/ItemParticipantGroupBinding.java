/*
 * Base binding for a participant group row that holds the group, its count and a click listener,
 * and exposes the arrow icon and checkmark views. A subclass supplies the views and runs the
 * binding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.calendar.detail.participants.CalendarParticipantsListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

public abstract class ItemParticipantGroupBinding extends ViewDataBinding {

	public SelectGroup group;
	public Integer count;
	public CalendarParticipantsListener listener;
	// views
	public final ImageView icon;
	public final View checkmark;

	public ItemParticipantGroupBinding(Object bindingComponent, View root, ImageView iconView, View checkmarkView) {
		// A local field count of 0 means no observable fields are watched.
		super(bindingComponent, root, 0);
		icon = iconView;
		checkmark = checkmarkView;
	}
}
