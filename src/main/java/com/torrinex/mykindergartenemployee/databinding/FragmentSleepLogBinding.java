/*
 * Abstract base for the sleep-log binding, holding the list view and its SleepLogViewModel.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.sleepinglist.sleeplog.SleepLogViewModel;

public abstract class FragmentSleepLogBinding extends ViewDataBinding {

    public SleepLogViewModel mViewModel;

    public final RecyclerView recyclerView;

    public FragmentSleepLogBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        ) {
        // Reserves 2 observed slots for a subclass to register sources in.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
    }
}
