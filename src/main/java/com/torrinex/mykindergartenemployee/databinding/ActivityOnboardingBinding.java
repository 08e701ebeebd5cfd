/*
 * Holds the views of the onboarding screen: a paging area, an indicator row, a title and two
 * buttons, plus the OnboardingViewModel variable a subclass binds. The constructor only stores the
 * handles it receives.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torrinex.mykindergartenemployee.ui.onboarding.OnboardingViewModel;

/**
 * Every view field is final and set here; the view model field is filled later by the subclass.
 */
public abstract class ActivityOnboardingBinding extends ViewDataBinding {

  // views
  public final Button primaryButton;
  public final ViewPager2 pager;
  public final LinearLayout indicatorLayout;
  public final Button secondaryButton;
  public final TextView titleText;
  // variables
  public OnboardingViewModel viewModel;
  public ActivityOnboardingBinding(final java.lang.Object bindingComponent,
      final android.view.View root, final Button primaryButton,
      final ViewPager2 pager, final LinearLayout indicatorLayout,
      final Button secondaryButton, final TextView titleText) {
    // Reserves four observable slots for the subclass to register view-model data in.
    super(bindingComponent, root, 4);
    this.primaryButton = primaryButton;
    this.pager = pager;
    this.indicatorLayout = indicatorLayout;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }
}
