/*
 * Binds one expandable receiver group row. It shows the group name and a plural-aware
 * children-count label. The expanded state chooses the background colour and the arrow rotation
 * and shows an extra view, and a checkmark shows for a positive count. Inputs arrive through
 * setVariable, which sets dirty bits and schedules a rebind, and executeBindings applies only the
 * changed parts. A tap on the row sends the current group to the listener's onGroupClick.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.diary.receivers.DiaryReceiversListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.receivers.SelectGroup;

public class ItemReceiverGroupBindingImpl extends ItemReceiverGroupBinding implements OnClickListener.Listener {

	/**
	 * Maps the text container's id to binding index 6 so mapBindings can find that untagged view.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put( R.id.text_contents, 6);
	}

	// dirty flags: 0x1 group, 0x2 listener, 0x4 count, 0x8 invalidate all
	public long mDirtyFlags = -1L;

	// views
	public final ConstraintLayout root_layout;
	public final TextView mboundView2;
	public final TextView mboundView3;
	public final View mboundView5;

	public final OnClickListener mCallback11;

	public ItemReceiverGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 7 slots: tagged views fill indexes 0 to 5 and the id-mapped container fills 6.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
	}

	private ItemReceiverGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index 4 is the arrow icon, 1 the checkmark, 0 the root, 2 the title, 3 the count text
		// and 5 the expanded-only view.
		super(bindingComponent, root, (ImageView) bindings[4], (View) bindings[1]);
		// the text container is not bound, but must be a LinearLayout
		LinearLayout textContents = (LinearLayout) bindings[6];
		this.icon.setTag(null);
		this.checkmark.setTag(null);
		this.root_layout = (ConstraintLayout) bindings[0];
		this.root_layout.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView5 = (View) bindings[5];
		this.mboundView5.setTag(null);
		setRootTag(root);
		// Source id 1 comes back in _internalCallbackOnClick; the callback must exist before
		// executeBindings attaches it.
		this.mCallback11 = new OnClickListener(this, 1);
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
			// 0x8 falls inside 0x9, 0xc and the click-attach check, so it refreshes everything.
			mDirtyFlags = 8L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int bindingComponent) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Ids: 4 group, 5 listener, 3 count. The listener bit 0x2 triggers no view update, since
		// the listener is read only when a click happens.
		if (4 == variableId) {
			this.group = (SelectGroup) variable;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(4);
			requestRebind();
			return true;
		}
		else if (5 == variableId) {
			this.listener = (DiaryReceiversListener) variable;
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			notifyPropertyChanged(5);
			requestRebind();
			return true;
		}
		else if (3 == variableId) {
			this.count = (Integer) variable;
			synchronized (this) {
				mDirtyFlags |= 0x4L;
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
			// Flags are swapped to 0 under the lock so changes arriving mid-pass are kept for the
			// next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SelectGroup group = this.group;
		Integer count = this.count;

		String groupTitle = null;
		int childrenCount = 0;
		String countLabel = null;
		int rootLayoutBackgroundColor = 0;
		int countValue = 0;
		boolean groupExpansionState = false;

		// 0x9 is group or invalidate-all; a null group leaves count 0, collapsed state and a null
		// title.
		if ((dirtyFlags & 0x9L) != 0) {
			if (group != null) {
				// read group.childrenCount
				childrenCount = group.getChildrenCount();
				// read group.isExpanded
				groupExpansionState = group.getExpanded();
				// read group.name
				groupTitle = group.getName();
			}
			if((dirtyFlags & 0x9L) != 0) {
				if(groupExpansionState) {
					dirtyFlags |= 0x20L;
				}
				else {
					dirtyFlags |= 0x10L;
				}
			}

			// Selects one of two colour resources by expanded state, resolved against the root
			// layout's context.
			rootLayoutBackgroundColor = ViewDataBinding.getColorFromResource(this.root_layout, (groupExpansionState) ? 2131100466 : 2131100465);
			this.mboundView3.getResources().getQuantityString(2131886084, childrenCount, childrenCount);
			// The count is both the plural selector and the format argument, e.g. 4 picks the
			// plural form and inserts 4.
			countLabel = this.mboundView3.getResources().getQuantityString(2131886084, childrenCount, childrenCount);
		}
		// 0xc is count or invalidate-all; a null count unboxes to 0 and hides the checkmark.
		if ((dirtyFlags & 0xcL) != 0) {
			countValue = ViewDataBinding.safeUnbox(count);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			GenericAdaptersKt.rotateArrow(this.icon, groupExpansionState);
			// The count check below sets the checkmark's visibility after this call whenever both
			// masks match.
			GenericAdaptersKt.setExpandedState(this.checkmark, groupExpansionState);
			this.root_layout.setBackground(new ColorDrawable(rootLayoutBackgroundColor));
			TextViewBindingAdapter.setText(this.mboundView2, groupTitle);
			TextViewBindingAdapter.setText(this.mboundView3, countLabel);
			GenericAdaptersKt.setVisible(this.mboundView5, groupExpansionState);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			GenericAdaptersKt.setVisible(this.checkmark, countValue > 0);
		}
		if ((dirtyFlags & 0x8L) != 0) {
			// Attached only on invalidate-all; listener changes need no rebind because the
			// callback reads the field at click time.
			this.root_layout.setOnClickListener(this.mCallback11);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId) {
		// localize variables for thread safety
		SelectGroup group = this.group;
		DiaryReceiversListener listener = this.listener;

		// With no listener the click is dropped; a null group is forwarded unchanged.
		if (listener != null) {
			listener.onGroupClick(group);
		}
	}
}
