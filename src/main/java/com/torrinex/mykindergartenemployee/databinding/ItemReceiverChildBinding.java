/*
 * Base binding for a receiver child row that holds a diary child and its list position, and
 * exposes the avatar and badge views for a subclass to fill and bind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class ItemReceiverChildBinding extends ViewDataBinding {

	public DiarySelectChild child;
	public Integer position;
	// views
	public final SquircleImageView avatar;
	public final View badge;

	public ItemReceiverChildBinding(Object bindingComponent, View root, SquircleImageView avatarView, View badgeView) {
		super(bindingComponent, root, 0);
		avatar = avatarView;
		badge = badgeView;
	}
}
