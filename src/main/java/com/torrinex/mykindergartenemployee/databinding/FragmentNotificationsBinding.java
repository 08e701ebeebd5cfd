/*
 * Declares the notifications screen's empty-state text, list and no-internet view plus its
 * NotificationsViewModel variable, for a binding subclass to fill and drive.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.more.notifications.NotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
    public FragmentNotificationsBinding(View root
        , TextView emptyText
        , RecyclerView recyclerView
        , NoInternetView noInternetView
        , Object bindingComponent
        ) {
        // Reserves three observable slots for the subclass to register. As in the messages
        // binding, the root comes first and the binding component last.
        super(bindingComponent, root, 3);
        this.noInternetView = noInternetView;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
    }
    public final NoInternetView noInternetView;
    public final TextView emptyText;
    public final RecyclerView recyclerView;
    public NotificationsViewModel viewModel;
}
