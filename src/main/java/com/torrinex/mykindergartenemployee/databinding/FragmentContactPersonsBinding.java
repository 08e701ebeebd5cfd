/*
 * Holds the contact-persons screen's title text, subtitle text and no-internet view, plus the view
 * model field that the implementing subclass binds. The base constructor reserves 4 observable
 * field slots, matching slots 0 to 3 used by that subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.child.contactpersons.ContactPersonsViewModel;

public abstract class FragmentContactPersonsBinding extends ViewDataBinding {
  public ContactPersonsViewModel mViewModel;

  public final TextView titleText;

  public final TextView subtitleText;

  public final NoInternetView noInternetView;

  public FragmentContactPersonsBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, NoInternetView noInternetView) {
    super(_bindingComponent, _root, 4);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.noInternetView = noInternetView;
  }
}
