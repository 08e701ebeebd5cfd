/*
 * Holds the views of the select-children step of the sleeping list, together with its
 * SleepingListSelectChildrenViewModel variable, for a concrete subclass to bind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSleepingListSelectChildrenBinding extends androidx.databinding.ViewDataBinding {
    
    // variables
    @Nullable
    public com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectChildrenViewModel viewModel;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView childrenRecyclerView;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    public FragmentSleepingListSelectChildrenBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull android.widget.TextView titleText
        , @NonNull android.widget.TextView subtitleText
        , @NonNull android.widget.TextView descriptionText
        , @NonNull androidx.recyclerview.widget.RecyclerView childrenRecyclerView
        , @NonNull android.widget.TextView emptyText
    ) {
        // The 6 given to the base class is the number of observable value slots a subclass can
        // track by local id. The constructor itself only stores the five views it receives.
        super(_bindingComponent, _root, 6);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.childrenRecyclerView = childrenRecyclerView;
        this.emptyText = emptyText;
    }

}
