/*
 * Declares the view-model field and the RecyclerView for the FAQ screen's binding, passing 1 as
 * the number of observed LiveData slots.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.more.faq.FAQViewModel;

public abstract class FragmentFaqBinding extends ViewDataBinding {
    /**
     * Read by the concrete binding to supply the item list, click router and diff callback.
     */
    public FAQViewModel mViewModel;
    public final RecyclerView recyclerView;

    public FragmentFaqBinding(Object bindingComponent, View root_,
         RecyclerView recyclerView
        ) {
        super(bindingComponent, root_, 1);
        this.recyclerView = recyclerView;
    }
}
