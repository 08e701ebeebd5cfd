/*
 * Abstract base for the child-absence screen binding: it keeps the view model and the
 * RecyclerView, and reserves three observer slots (0 to 2) for the LiveData values the subclass
 * watches.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.child.absences.BaseManageChildAbsenceViewModel;

public abstract class FragmentManageChildAbsenceBinding extends ViewDataBinding {
    public BaseManageChildAbsenceViewModel viewModel;

    public final RecyclerView recyclerView;

    public FragmentManageChildAbsenceBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 3);
        this.recyclerView = recyclerView;
    }
}
