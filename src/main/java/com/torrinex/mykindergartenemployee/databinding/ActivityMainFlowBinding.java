/*
 * Holds the view handles for the main-flow screen: a drawer, an app bar with a toolbar, a bottom
 * navigation bar, a constraint container and a list. It also holds the MainFlowViewModel variable
 * that the concrete subclass reads each time it binds. The constructor only stores the views it is
 * handed. Finding them in the inflated hierarchy and pushing view-model data into them both happen
 * in the subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.torrinex.mykindergartenemployee.ui.main.MainFlowViewModel;

/**
 * Abstract, so the public view fields are set once in this constructor and never change. The
 * variable below is assigned later through setVariable.
 */
public abstract class ActivityMainFlowBinding extends ViewDataBinding {

  // views
  public final BottomNavigationView bottomNavigation;
  public final DrawerLayout drawerLayout;
  public final AppBarLayout appBar;
  public final ConstraintLayout constraintLayout;
  public final Toolbar toolbar;
  public final RecyclerView recyclerView;
  // variables
  public MainFlowViewModel viewModel;
  public ActivityMainFlowBinding(final java.lang.Object bindingComponent,
      final android.view.View root, final BottomNavigationView bottomNavigation,
      final DrawerLayout drawerLayout, final AppBarLayout appBar,
      final ConstraintLayout constraintLayout, final Toolbar toolbar,
      final RecyclerView recyclerView) {
    // The 1 reserves one observable slot, which the subclass uses as slot 0 for the view model's
    // drawer-items LiveData.
    super(bindingComponent, root, 1);
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
