/*
 * Declares the more screen's no-internet view, item list and MoreViewModel variable, which
 * FragmentMoreBindingImpl fills and binds.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.more.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    /**
     * Two observable slots, matching the connection manager and the items LiveData that the
     * implementation registers.
     */
    public FragmentMoreBinding(Object bindingComponent, View root, NoInternetView noInternetView
        , RecyclerView recyclerView
        ) { super(bindingComponent, root, 2);
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
    }
    public final NoInternetView noInternetView;
    public final RecyclerView recyclerView;
    public MoreViewModel viewModel;
}
