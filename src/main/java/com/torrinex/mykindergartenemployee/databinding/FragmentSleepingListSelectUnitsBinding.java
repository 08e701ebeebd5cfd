/*
 * Holds the title, list and empty-text views of the select-units step of the sleeping list, plus
 * its SleepingListSelectUnitsViewModel variable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentSleepingListSelectUnitsBinding extends androidx.databinding.ViewDataBinding {
    
    // variables
    @Nullable
    public com.torrinex.mykindergartenemployee.ui.sleepinglist.selectchildren.SleepingListSelectUnitsViewModel viewModel;
    // views
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView unitsRecyclerView;

    public FragmentSleepingListSelectUnitsBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull android.widget.TextView titleText
        , @NonNull androidx.recyclerview.widget.RecyclerView unitsRecyclerView
        , @NonNull android.widget.TextView emptyText
    ) {
        // Reserves 4 observable value slots for a subclass; this constructor only stores the three
        // views.
        super(_bindingComponent, _root, 4);
        this.titleText = titleText;
        this.unitsRecyclerView = unitsRecyclerView;
        this.emptyText = emptyText;
    }

}
