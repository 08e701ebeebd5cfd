/*
 * Declares the views of the daily-notes list screen and its view-model slot for a subclass to
 * bind. The views are a search field, empty and header texts, a no-internet view and a
 * RecyclerView.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.dailynotes.DailyNotesViewModel;

public abstract class FragmentDailyNotesBinding extends ViewDataBinding {

    /**
     * Not final, so the binding subclass can replace it after construction.
     */
    public DailyNotesViewModel mViewModel;

    public final SearchView searchView;

    public final TextView emptyText;

    public final TextView headerText;

    public final NoInternetView noInternetView;

    public final RecyclerView recyclerView;

    public FragmentDailyNotesBinding(Object _bindingComponent, View _root,
        SearchView searchView, TextView emptyText, TextView headerText, NoInternetView noInternetView,
        RecyclerView recyclerView) {
        // The third argument reserves six observed-field slots for the subclass to register its
        // LiveData in.
        super(_bindingComponent, _root, 6);
        this.searchView = searchView;
        this.emptyText = emptyText;
        this.headerText = headerText;
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
    }
}
