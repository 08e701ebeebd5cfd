/*
 * Base binding for the units skeleton layout, holding the RecyclerView, the ShimmerFrameLayout and
 * the ChildrenViewModel given through setModel.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel;

public abstract class SkeletonUnitsBinding extends ViewDataBinding {

        public ChildrenViewModel model;

        public final RecyclerView recyclerView;

        public final ShimmerFrameLayout shimmerLayout;

    public SkeletonUnitsBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        // Reserves two observed-field slots, which the subclass uses for loading (0) and
        // isFirstLoad (1).
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setModel(ChildrenViewModel model);
}
