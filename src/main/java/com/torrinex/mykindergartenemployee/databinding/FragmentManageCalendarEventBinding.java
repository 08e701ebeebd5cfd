/*
 * Holds the views of a calendar event editing screen (root layout, primary and secondary buttons,
 * an event list and a divider) together with the BaseManageCalendarEventViewModel bound to them.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.torrinex.mykindergartenemployee.ui.calendar.manage.BaseManageCalendarEventViewModel;

public abstract class FragmentManageCalendarEventBinding extends ViewDataBinding {
    public final View divider;

    public final RecyclerView eventList;

    public final MaterialButton primaryButton;

    public final ConstraintLayout rootLayout;

    public final MaterialButton secondaryButton;

    public BaseManageCalendarEventViewModel mViewModel;

    public FragmentManageCalendarEventBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, MaterialButton primaryButton, RecyclerView eventList, View divider, MaterialButton secondaryButton) {
        // Reserves six observed-field slots in the base binding for this layout's LiveData values.
        super(_bindingComponent, _root, 6);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.eventList = eventList;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
    }
}
