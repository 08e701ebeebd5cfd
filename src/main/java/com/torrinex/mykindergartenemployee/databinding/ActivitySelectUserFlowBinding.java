/*
 * Holds the single fragment container of the select-user screen; the layout binds no variables.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivitySelectUserFlowBinding extends ViewDataBinding {

  // views
  public final FragmentContainerView fragmentContainer;
  public ActivitySelectUserFlowBinding(final java.lang.Object bindingComponent,
      final android.view.View root,
      final FragmentContainerView fragmentContainer) {
    // Zero observable slots, since nothing in this layout watches data.
    super(bindingComponent, root, 0);
    this.fragmentContainer = fragmentContainer;
  }
}
