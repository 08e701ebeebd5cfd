/*
 * Base binding for a municipality choice row that holds a municipality and a selection listener,
 * with the local field count supplied by the caller.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Municipality;
import com.torrinex.mykindergartenemployee.ui.login.selectmunicipality.SelectMunicipalityListener;

public abstract class ItemSelectMunicipalityBinding extends ViewDataBinding {

	public Municipality municipality;
	public SelectMunicipalityListener listener;

	public ItemSelectMunicipalityBinding(Object bindingComponent, View root, int localFieldCount) {
		// Forwards the caller's local field count to the base class, which tracks that many
		// observable fields.
		super(bindingComponent, root, localFieldCount);
	}
}
