/*
 * Declares the base binding for the counting lists layout, holding a CountingListsViewModel, an
 * empty-state text, a NoInternetView and a RecyclerView, and passing 6 to ViewDataBinding as the
 * observed-field count. The constructor takes root first and bindingComponent last, an order
 * callers must follow, and hands both to the super call in that call's own order.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.countinglist.CountingListsViewModel;

public abstract class FragmentCountingListsBinding extends ViewDataBinding {
    // variables
    public CountingListsViewModel mviewModel;
    // views
    public final TextView emptyText;
    public final NoInternetView noInternetView;
    public final RecyclerView recyclerView;

    public FragmentCountingListsBinding(View root, TextView emptyText,
        RecyclerView recyclerView, NoInternetView noInternetView, Object bindingComponent) {
        super(bindingComponent, root, 6);
        this.emptyText = emptyText;
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
    }
}
