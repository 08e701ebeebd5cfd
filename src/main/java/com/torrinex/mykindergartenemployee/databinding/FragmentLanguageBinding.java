/*
 * Holds the views of a language screen (a list, a no-internet view and a progress bar) together
 * with the LanguageViewModel bound to them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.more.languages.LanguageViewModel;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
    public final ListView listView;

    public final NoInternetView noInternetView;

    public final ProgressBar progressBar;

    public LanguageViewModel mViewModel;

    public FragmentLanguageBinding(Object _bindingComponent, View _root, ListView listView, NoInternetView noInternetView, ProgressBar progressBar) {
        // 3 is the number of observed-field slots the base binding reserves for this layout's
        // LiveData values.
        super(_bindingComponent, _root, 3);
        this.listView = listView;
        this.noInternetView = noInternetView;
        this.progressBar = progressBar;
    }
}
