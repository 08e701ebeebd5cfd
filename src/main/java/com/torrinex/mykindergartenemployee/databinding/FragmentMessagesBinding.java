/*
 * Holds typed references to the messages screen views and its MessagesViewModel variable, for a
 * binding subclass to fill and drive.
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
import com.torrinex.mykindergartenemployee.ui.messages.MessagesViewModel;

public abstract class FragmentMessagesBinding extends ViewDataBinding {
    /**
     * Unlike the other bindings here, this constructor takes the root first and the binding
     * component last. The 2 passed to super reserves two observable slots for the subclass to
     * register.
     */
    public FragmentMessagesBinding(View root, ImageView imageView, ProgressBar progressBar, Space spacer
        , TextView titleText, TextView firstText, TextView secondText, ConstraintLayout container
        , ViewPager2 viewPager, TabLayout tabLayout
        , NoInternetView noInternetView
        , Object bindingComponent
        ) {
        super(bindingComponent, root, 2);
        this.progressBar = progressBar;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.noInternetView = noInternetView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.spacer = spacer;
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public final ProgressBar progressBar;
    public final ConstraintLayout container;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final NoInternetView noInternetView;
    public final TextView titleText;
    public final ImageView imageView;
    public final Space spacer;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * Left non-final so it can be assigned after construction, when the view model is attached to
     * the binding.
     */
    public MessagesViewModel viewModel;
}
