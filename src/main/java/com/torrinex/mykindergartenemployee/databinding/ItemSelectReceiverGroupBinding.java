/*
 * Base binding for a selectable receiver group row. It holds the group and a selection listener,
 * and exposes five views: a check icon, a title and a subtitle text, an arrow icon, and the root
 * layout. A subclass supplies the views and binds them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.shared.listeners.SelectReceiverGroupListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

public abstract class ItemSelectReceiverGroupBinding extends ViewDataBinding {

	public SelectGroup group;
	public SelectReceiverGroupListener listener;
	// views
	public final ImageView checkIcon;
	public final TextView titleView;
	public final ImageView arrowIcon;
	public final TextView subtitleView;
	public final ConstraintLayout rootLayout;

	/**
	 * Each view argument is stored in its matching field, and the base class gets 0 local fields,
	 * so no observable fields are tracked.
	 */
	public ItemSelectReceiverGroupBinding(Object bindingComponent, View root, ImageView checkIconView, TextView titleTextView, ImageView arrowIconView, TextView subtitleTextView, ConstraintLayout rootLayoutView) {
		super(bindingComponent, root, 0);
		checkIcon = checkIconView;
		titleView = titleTextView;
		arrowIcon = arrowIconView;
		subtitleView = subtitleTextView;
		rootLayout = rootLayoutView;
	}
}
