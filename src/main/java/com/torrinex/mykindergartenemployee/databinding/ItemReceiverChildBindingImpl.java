/*
 * Binds one receiver child row. The child's initials, picture address and name go to the avatar
 * and a name text, and the position decides whether the badge shows. setVariable records which
 * input changed in mDirtyFlags and schedules a rebind. executeBindings then clears the flags under
 * the lock and refreshes only the views that depend on changed inputs. Invalidate-all bit 0x4 is
 * in both masks.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.ui.diary.models.DiarySelectChild;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public class ItemReceiverChildBindingImpl extends ItemReceiverChildBinding {

	// dirty flags: 0x1 child, 0x2 position, 0x4 invalidate all
	public long mDirtyFlags = -1L;

	// views
	public final TextView mboundView3;

	public ItemReceiverChildBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Gathers 4 tagged views by binding position; the null id table means no view is looked up
		// by id.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
	}

	private ItemReceiverChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 2 is the avatar, 1 the badge, 0 the root layout and 3 the name text.
		super(bindingComponent, root, (SquircleImageView) bindings[2], (View) bindings[1]);
		this.avatar.setTag(null);
		this.badge.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(root);
		// Sets the invalidate-all bit so the first pass binds every view even before any variable
		// is set.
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
			// A single 0x4 bit suffices because both 0x5 and 0x6 include it.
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
		// Id 4 is the child and id 3 the position; other ids return false.
		if (4 == variableId) {
			this.child = (DiarySelectChild) variable;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(4);
			requestRebind();
			return true;
		}
		else if (3 == variableId) {
			this.position = (Integer) variable;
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
			// The snapshot and reset under the lock keep bits set by a concurrent setVariable for
			// the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DiarySelectChild child = this.child;
		Integer position = this.position;

		String childFullNameInitials = null;
		String childImageUri = null;
		String childFullName = null;
		int positionValue = 0;

		// 0x5 covers child (0x1) and invalidate-all; with a null child the avatar and name receive
		// nulls.
		if ((dirtyFlags & 0x5L) != 0) {
			if (child != null) {
				// read child.fullNameInitials
				childFullNameInitials = child.getInitials();
				// read child.fullName
				childFullName = child.getName();
				// read child.imageUri
				childImageUri = child.getProfilePictureUrl();
			}
		}
		// 0x6 covers position (0x2) and invalidate-all; a null position unboxes to 0.
		if ((dirtyFlags & 0x6L) != 0) {
			positionValue = ViewDataBinding.safeUnbox(position);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			ImageViewAdaptersKt.loadInitialsPlaceholder(this.avatar, childImageUri, childFullNameInitials);
			TextViewBindingAdapter.setText(this.mboundView3, childFullName);
		}
		if ((dirtyFlags & 0x6L) != 0) {
			// Example: position 0 hides the badge and position 1 shows it.
			GenericAdaptersKt.setVisible(this.badge, positionValue > 0);
		}
	}
}
