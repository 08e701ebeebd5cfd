/*
 * Holds the title, subtitle, empty text, progress bar and units list of the unit filtering screen,
 * together with its UnitFilteringViewModel variable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentUnitFilteringBinding extends androidx.databinding.ViewDataBinding {
    
    // variables
    @Nullable
    public com.torrinex.mykindergartenemployee.ui.unitfilter.UnitFilteringViewModel viewModel;
    // views
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView unitsRecyclerView;

    public FragmentUnitFilteringBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.TextView emptyText
        , @NonNull android.widget.ProgressBar progressBar
        , @NonNull androidx.recyclerview.widget.RecyclerView unitsRecyclerView
    ) {
        // Six observable value slots are reserved for a subclass. The views are stored in the same
        // order as the constructor's parameters.
        super(_bindingComponent, _root, 6);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.unitsRecyclerView = unitsRecyclerView;
    }

}
