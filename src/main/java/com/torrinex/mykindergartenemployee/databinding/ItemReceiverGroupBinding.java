/*
 * Base binding for a receiver group row that carries the group, a count and a diary receivers
 * listener, plus the arrow icon and checkmark views. A subclass fills the views and performs the
 * binding.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.diary.receivers.DiaryReceiversListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

public abstract class ItemReceiverGroupBinding extends ViewDataBinding {

	public SelectGroup group;
	public Integer count;
	public DiaryReceiversListener listener;
	// views
	public final ImageView icon;
	public final View checkmark;

	public ItemReceiverGroupBinding(Object bindingComponent, View root, ImageView iconView, View checkmarkView) {
		// Passes 0 local fields, so no observable fields are tracked.
		super(bindingComponent, root, 0);
		icon = iconView;
		checkmark = checkmarkView;
	}
}
