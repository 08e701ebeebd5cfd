/*
 * Abstract base for the sleeping-list binding, holding the no-internet view, the list and the
 * SleepingListViewModel.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.sleepinglist.SleepingListViewModel;

public abstract class FragmentSleepingListBinding extends ViewDataBinding {

    public SleepingListViewModel mViewModel;

    public final NoInternetView noInternetView;

    public final RecyclerView recyclerView;

    public FragmentSleepingListBinding(Object _bindingComponent, View _root
        , NoInternetView noInternetView
        , RecyclerView recyclerView
        ) {
        // Reserves 6 observed slots, so a subclass can register sources under indexes 0 to 5.
        super(_bindingComponent, _root, 6);
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
    }
}
