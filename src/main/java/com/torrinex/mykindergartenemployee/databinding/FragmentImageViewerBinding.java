/*
 * Declares the view-model field, toolbar and photo view pager that the image viewer's binding
 * works with, passing 2 as the number of observed field slots.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.shared.views.PhotoViewerViewPager;
import com.torrinex.mykindergartenemployee.ui.attachments.ImageViewerViewModel;

public abstract class FragmentImageViewerBinding extends ViewDataBinding {
    /**
     * Assigned through the binding's variable setter, and read when binding.
     */
    public ImageViewerViewModel mViewModel;
    public final Toolbar toolbar;
    public final PhotoViewerViewPager viewPager;

    public FragmentImageViewerBinding(Object bindingComponent, View root_,
         Toolbar toolbar
        , PhotoViewerViewPager viewPager
        ) {
        // Passes 2 as the number of observable slots to ViewDataBinding, before the view
        // references are stored.
        super(bindingComponent, root_, 2);
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
