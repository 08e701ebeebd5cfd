/*
 * Declares the child attendance log binding, exposing the no-internet banner and the RecyclerView
 * alongside the ChildAttendanceLogViewModel variable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.child.attendance.ChildAttendanceLogViewModel;

public abstract class FragmentChildAttendanceLogBinding extends ViewDataBinding {
    public ChildAttendanceLogViewModel mViewModel;
    public final NoInternetView noInternetView;
    public final RecyclerView recyclerView;

    public FragmentChildAttendanceLogBinding(Object bindingComponent, View root, NoInternetView noInternetView,
            RecyclerView recyclerView) {
        // Reserves four local field ids for the LiveData sources a subclass observes through
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
    }
}
