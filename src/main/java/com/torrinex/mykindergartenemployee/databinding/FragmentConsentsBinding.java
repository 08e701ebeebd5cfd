/*
 * Base binding for the consents layout. It holds the bound ConsentsViewModel together with the
 * no-internet view and the list, which the concrete binding uses to push values into the layout.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.more.consents.ConsentsViewModel;

public abstract class FragmentConsentsBinding extends ViewDataBinding {

    public ConsentsViewModel viewModel;
    public final NoInternetView noInternet;
    public final RecyclerView recyclerView;

    public FragmentConsentsBinding(Object bindingComponent, View root, NoInternetView noInternetView, RecyclerView recyclerView) {
        // The 4 passed on is the number of local observable fields this binding tracks.
        super(bindingComponent, root, 4);

        this.noInternet = noInternetView;
        this.recyclerView = recyclerView;
    }
}
