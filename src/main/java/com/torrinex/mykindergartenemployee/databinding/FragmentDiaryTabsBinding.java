/*
 * Holds the views of a tabbed layout (header image and texts, spacer, progress bar, tab strip,
 * ViewPager2 pages and a NoInternetView) together with its DiaryTabsViewModel, for a subclass to
 * bind. Unlike its siblings, the constructor takes the root view first and the binding component
 * last, then hands both to ViewDataBinding before storing each view in its final field.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.diary.tabs.DiaryTabsViewModel;

public abstract class FragmentDiaryTabsBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final ConstraintLayout rootLayout;

  public final TextView secondText;

  public final Space spacer;

  public final TextView thirdText;

  public final TabLayout tabLayout;

  public final TextView textView;

  public final NoInternetView noInternetView;

  public final ViewPager2 viewPager;

  /**
   * Left null by the constructor; a subclass stores the view model when the variable is set.
   */
  public DiaryTabsViewModel mViewModel;

  public FragmentDiaryTabsBinding(View _root, ImageView imageView, ProgressBar progressBar,
      Space spacer, TextView secondText, TextView textView, TextView thirdText,
      ConstraintLayout rootLayout, ViewPager2 viewPager, TabLayout tabLayout,
      NoInternetView noInternetView, Object _bindingComponent) {
    // 9 observed local fields
    super(_bindingComponent, _root, 9);
    // The assignment order differs from the parameter order, but each argument goes to the field
    // of the same name.
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.spacer = spacer;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.tabLayout = tabLayout;
    this.noInternetView = noInternetView;
    this.viewPager = viewPager;
  }
}
