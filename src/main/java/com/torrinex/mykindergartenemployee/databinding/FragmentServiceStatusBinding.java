/*
 * Holds the views and view model for the service-status screen — a no-internet view, a list and a
 * toolbar — for a concrete binding to fill.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.status.ServiceStatusViewModel;

public abstract class FragmentServiceStatusBinding extends ViewDataBinding {

    public ServiceStatusViewModel mViewModel;

    public final NoInternetView noInternetView;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public FragmentServiceStatusBinding(Object _bindingComponent, View _root
        , NoInternetView noInternetView
        , RecyclerView recyclerView
        , Toolbar toolbar
        ) {
        // 3 is the number of observed slots. FragmentServiceStatusBindingImpl uses slots 0 to 2
        // for loading, connection state and items.
        super(_bindingComponent, _root, 3);
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
