/*
 * Binds a language row by putting the language's display name into the name text. setVariable
 * accepts only the language and sets bit 0x1. executeBindings clears the flags under the lock and
 * updates the text when the language bit or the invalidate-all bit 0x2 is set.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.model.type.LanguageType;

public class ItemSelectLanguageBindingImpl extends ItemSelectLanguageBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Records binding index 2 for the name view's id.
		sViewsWithIds.put(R.id.name_view, 2);
	}

	// dirty flags: 0x1 language, 0x2 invalidate all
	public long mDirtyFlags;

	/**
	 * The views come in ready-made from the caller, so nothing is mapped or tagged here.
	 */
	public ItemSelectLanguageBindingImpl(View root, TextView nameTextView, ConstraintLayout rootLayoutView, Object bindingComponent) {
		super(root, nameTextView, rootLayoutView, bindingComponent);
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
			// 0x2 lies within the 0x3 mask, so this forces the text update.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int bindingComponent) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only id 4, the language, is accepted; any other id returns false.
		if (4 == variableId) {
			this.language = (LanguageType) variable;
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			notifyPropertyChanged(4);
			requestRebind();
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Clearing under the lock keeps a concurrent setVariable's bit for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LanguageType language = this.language;

		String languageName = null;

		// 0x3 is language (0x1) or invalidate-all (0x2); a null language leaves the name null and
		// clears the text.
		if ((dirtyFlags & 0x3L) != 0) {
			if (language != null) {
				// read language.displayName
				languageName = language.getDisplayName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.nameView, languageName);
		}
	}
}
