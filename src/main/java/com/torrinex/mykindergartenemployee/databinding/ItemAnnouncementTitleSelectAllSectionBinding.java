/*
 * Declares the title row of a section that has a "select all" action, with a title view, a
 * select-all view, and variables for the section, a view model and a click listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementGroupsViewModel;
import com.torrinex.mykindergartenemployee.ui.announcements.receivers.SelectAnnouncementUnitsListener;
import com.torrinex.mykindergartenemployee.ui.shared.models.TitleSelectAllSection;

public abstract class ItemAnnouncementTitleSelectAllSectionBinding extends ViewDataBinding {

    public TitleSelectAllSection mSection;

    public SelectAnnouncementGroupsViewModel mViewModel;

    public SelectAnnouncementUnitsListener mListener;

    public final TextView titleView;

    public final TextView selectAllView;

    
    public ItemAnnouncementTitleSelectAllSectionBinding(Object _bindingComponent, View _root,
        TextView titleView, TextView selectAllView) {
        // Passing 2 reserves two local-field slots, letting a subclass observe up to two
        // observable values, unlike the sibling bindings, which pass 0.
        super(_bindingComponent, _root, 2);
        this.titleView = titleView;
        this.selectAllView = selectAllView;
    }
}
