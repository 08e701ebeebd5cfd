/*
 * Declares the child consents list binding, exposing the no-internet banner and the consents
 * RecyclerView with the ChildConsentsViewModel variable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.child.consent.ChildConsentsViewModel;

public abstract class FragmentChildConsentsBinding extends ViewDataBinding {
    public ChildConsentsViewModel mViewModel;
    public final NoInternetView noInternetView;
    public final RecyclerView recyclerView;

    public FragmentChildConsentsBinding(Object bindingComponent, View root, NoInternetView noInternetView,
            RecyclerView recyclerView) {
        // Four local fields, matching the empty, loading, connection and list LiveData that
        // FragmentChildConsentsBindingImpl registers as ids 0 to 3.
        super(bindingComponent, root, 4);
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
    }
}
