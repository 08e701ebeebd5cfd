/*
 * Abstract binding that holds the health-information view model and the no-internet view; the 3
 * given to the superclass reserves three observable slots for the subclass's LiveData observers.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.child.health.ChildHealthInformationViewModel;

public abstract class FragmentChildHealthInformationBinding extends ViewDataBinding {
  public ChildHealthInformationViewModel mViewModel;

  public final NoInternetView noInternetView;

  public FragmentChildHealthInformationBinding(Object _bindingComponent, View _root,
      NoInternetView noInternetView) {
    super(_bindingComponent, _root, 3);
    this.noInternetView = noInternetView;
  }
}
