/*
 * Base binding for a kindergarten choice row holding a role and a selection listener; unlike the
 * other row bindings, it takes its local field count from the caller.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Role;
import com.torrinex.mykindergartenemployee.ui.login.selectkindergarten.SelectKindergartenListener;

public abstract class ItemSelectKindergartenBinding extends ViewDataBinding {

	public Role role;
	public SelectKindergartenListener listener;

	public ItemSelectKindergartenBinding(Object bindingComponent, View root, int localFieldCount) {
		// The local field count sets how many observable fields the base class tracks.
		super(bindingComponent, root, localFieldCount);
	}
}
