/*
 * Declares the base binding for the create-counting-list screen, holding a primary and a secondary
 * RecyclerView and the view model for a subclass to bind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.countinglist.manage.create.CreateCountingListViewModel;

public abstract class FragmentCreateCountingListBinding extends ViewDataBinding {
    public final RecyclerView primaryList;

    public final RecyclerView secondaryList;

    public CreateCountingListViewModel mViewModel;

    public FragmentCreateCountingListBinding(Object _bindingComponent, View _root,
        RecyclerView primaryList,
        RecyclerView secondaryList
    ) {
        // The 6 reserves six observer slots for the subclass's LiveData sources.
        super(_bindingComponent, _root, 6);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
    }
}
