/*
 * Declares the daily notes tabs screen's bound views (a no-internet view, a tab strip and a
 * ViewPager2) plus the view model slot that a concrete binding fills.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.dailynotes.tabs.DailyNotesTabsViewModel;

public abstract class FragmentDailyNotesTabsBinding extends ViewDataBinding {

    public DailyNotesTabsViewModel mViewModel;
    public final NoInternetView noInternetView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentDailyNotesTabsBinding(Object _bindingComponent, View _root
        , NoInternetView noInternetView
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        // The 1 is the number of local observable ids the concrete binding may register.
        super(_bindingComponent, _root, 1);
        this.noInternetView = noInternetView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
