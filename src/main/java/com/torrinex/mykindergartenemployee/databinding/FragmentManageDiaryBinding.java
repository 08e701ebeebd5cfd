/*
 * Abstract binding for the diary-post management screen: it holds the view model, the button row,
 * the two buttons, the RecyclerView and the divider, and reserves five observer slots, 0 to 4,
 * which FragmentManageDiaryBindingImpl maps in onFieldChange.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.ui.diary.manage.BaseManageDiaryViewModel;

public abstract class FragmentManageDiaryBinding extends ViewDataBinding {
    public BaseManageDiaryViewModel viewModel;

    public final ConstraintLayout buttonsLayout;

    public final MaterialButton primaryButton;

    public final RecyclerView recyclerView;

    public final View divider;

    public final MaterialButton secondaryButton;

    /**
     * The View parameter named root is stored as divider; the argument order must match the
     * subclass call, which passes slots 3, 5, 1, 2 and 4.
     */
    public FragmentManageDiaryBinding(Object obj, View view, ConstraintLayout constraintLayout, MaterialButton materialButton, RecyclerView recyclerView, View root, MaterialButton materialButton2) {
        super(obj, view, 5);
        this.buttonsLayout = constraintLayout;
        this.primaryButton = materialButton;
        this.recyclerView = recyclerView;
        this.divider = root;
        this.secondaryButton = materialButton2;
    }
}
