/*
 * Base binding for the consent detail layout, holding the bound ConsentDetailViewModel and the
 * list view that the concrete binding fills.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.more.consents.detail.ConsentDetailViewModel;

public abstract class FragmentConsentDetailBinding extends ViewDataBinding {

    public ConsentDetailViewModel viewModel;
    public final RecyclerView recyclerView;

    public FragmentConsentDetailBinding(Object bindingComponent, View root, RecyclerView recyclerView) {
        // Tells the base class that this binding tracks 2 local observable fields.
        super(bindingComponent, root, 2);
        this.recyclerView = recyclerView;
    }
}
