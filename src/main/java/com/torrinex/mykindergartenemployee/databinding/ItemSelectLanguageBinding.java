/*
 * Base binding for a language row that holds a language type and exposes the root layout and name
 * text views for a subclass to bind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.type.LanguageType;

public abstract class ItemSelectLanguageBinding extends ViewDataBinding {

	public LanguageType language;
	// views
	public final ConstraintLayout rootLayout;
	public final TextView nameView;

	/**
	 * Takes the root view first and the binding component last, an argument order unlike the other
	 * bindings here.
	 */
	public ItemSelectLanguageBinding(View root, TextView nameTextView, ConstraintLayout rootLayoutView, Object bindingComponent) {
		super(bindingComponent, root, 0);
		rootLayout = rootLayoutView;
		nameView = nameTextView;
	}
}
