/*
 * Base binding for the children skeleton layout, holding the RecyclerView, the ShimmerFrameLayout
 * and the ChildrenViewModel given through setModel.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel;

public abstract class SkeletonChildrenBinding extends ViewDataBinding {

        public ChildrenViewModel model;

        public final RecyclerView recyclerView;

        public final ShimmerFrameLayout shimmerLayout;

    public SkeletonChildrenBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout) {
        // Reserves three observed-field slots; the subclass uses slots 0 to 2.
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }

    public abstract void setModel(ChildrenViewModel model);
}
