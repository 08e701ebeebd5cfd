/*
 * Binds one child row: a selected child's initials, picture address and name feed the avatar and a
 * name text, and a child index decides whether a divider shows. setVariable stores a variable,
 * sets its bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose inputs changed. The invalidate-all bit 0x4
 * is in both masks, so the first pass after construction refreshes every view.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemParticipantChildBindingImpl extends ItemParticipantChildBinding {

	// dirty flags: 0x1 selectedChild, 0x2 childIndex, 0x4 invalidate all
	public long mDirtyFlags = -1L;

	// views
	public final TextView mboundView3;

	public ItemParticipantChildBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings collects 4 tagged views into an array indexed by binding position; no view
		// is found by id here, hence the null id table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private ItemParticipantChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 2 is the avatar and index 1 the divider; index 0 is the root layout and index 3
		// the name text.
		super(bindingComponent, root, (SquircleImageView) bindings[2], (View) bindings[1]);
		// Clearing each tag removes the binding markers that mapBindings used to find the views.
		this.avatarImage.setTag(null);
		this.divider.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because the single 0x4 bit already satisfies both masks in
			// executeBindings.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int bindingComponent) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Id 4 is the selected child and id 3 the index; any other id returns false, which tells
		// the caller the variable is not part of this layout.
		if (4 == variableId) {
			this.mSelectedChild = (SelectChild) variable;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(4);
			requestRebind();
			return true;
		}
		else if (3 == variableId) {
			this.mChildIndex = (Integer) variable;
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(3);
			requestRebind();
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Reading and clearing under the lock means a setVariable during this pass leaves
			// fresh bits for the next pass instead of losing them.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SelectChild selectedChild = mSelectedChild;
		Integer childIndex = mChildIndex;

		String selectedChildFullNameInitials = null;
		String selectedChildImageUri = null;
		String selectedChildFullName = null;
		int childIndexValue = 0;

		// 0x5 is selectedChild (0x1) or invalidate-all (0x4); a null child leaves all three
		// strings null, so the avatar and name are cleared.
		if ((dirtyFlags & 0x5L) != 0) {
			if (selectedChild != null) {
				// read selectedChild.fullNameInitials
				selectedChildFullNameInitials = selectedChild.getInitials();
				// read selectedChild.fullName
				selectedChildFullName = selectedChild.getName();
				// read selectedChild.imageUri
				selectedChildImageUri = selectedChild.getProfilePictureUrl();
			}
		}
		// 0x6 is childIndex (0x2) or invalidate-all; safeUnbox turns a null index into 0, which
		// hides the divider.
		if ((dirtyFlags & 0x6L) != 0) {
			childIndexValue = ViewDataBinding.safeUnbox(childIndex);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatarImage, selectedChildImageUri, selectedChildFullNameInitials);
			TextViewBindingAdapter.setText(this.mboundView3, selectedChildFullName);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// Example: index 0 hides the divider above the first row, and index 2 shows it.
			GenericAdaptersKt.setVisible(this.divider, childIndexValue > 0);
		}
	}
}
