/*
 * Abstract binding for a screen with a units list, a children list, two included skeleton layouts
 * and a no-internet view; the 7 given to the superclass reserves seven observable slots for the
 * subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.children.ChildrenViewModel;

public abstract class FragmentChildrenBinding extends ViewDataBinding {
  public ChildrenViewModel mViewModel;

  public final RecyclerView childrenRecyclerView;

  /**
   * Included layouts come with their own binding objects; these fields hold the two skeleton ones.
   */
  public final SkeletonChildrenBinding skeletonChildren;

  public final SkeletonUnitsBinding skeletonUnits;

  public final RecyclerView unitsRecyclerView;

  public final NoInternetView noInternetView;

  public FragmentChildrenBinding(Object _bindingComponent, View _root,
      NoInternetView noInternetView, RecyclerView childrenRecyclerView,
      SkeletonChildrenBinding skeletonChildren, SkeletonUnitsBinding skeletonUnits,
      RecyclerView unitsRecyclerView) {
    super(_bindingComponent, _root, 7);
    // Every view is passed in by the subclass, which locates them in the inflated layout.
    this.noInternetView = noInternetView;
    this.childrenRecyclerView = childrenRecyclerView;
    this.skeletonChildren = skeletonChildren;
    this.skeletonUnits = skeletonUnits;
    this.unitsRecyclerView = unitsRecyclerView;
  }
}
