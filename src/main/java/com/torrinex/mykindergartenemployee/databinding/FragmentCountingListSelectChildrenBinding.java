/*
 * Declares the base binding for a children-selection layout, with a
 * CountingListSelectChildrenViewModel variable and five views. It passes 4 to ViewDataBinding as
 * the number of observed fields a subclass may register. The constructor only stores the views it
 * is given, so the class that maps the layout decides which view fills which argument.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.countinglist.manage.receivers.CountingListSelectChildrenViewModel;

public abstract class FragmentCountingListSelectChildrenBinding extends ViewDataBinding {
    // variables
    public CountingListSelectChildrenViewModel mviewModel;
    // views
    public final TextView childrenToBeCountedTitle;
    public final TextView countChildrenToBeCounted;
    public final TextView doneText;
    public final RecyclerView recyclerView;
    public final TextView selectAllChildrenForCounting;

    public FragmentCountingListSelectChildrenBinding(Object bindingComponent, View root,
        TextView childrenToBeCountedTitle, TextView countChildrenToBeCounted,
        TextView doneText, RecyclerView recyclerView, TextView selectAllChildrenForCounting) {
        // A subclass's observed-field ids must stay below this count.
        super(bindingComponent, root, 4);
        this.childrenToBeCountedTitle = childrenToBeCountedTitle;
        this.countChildrenToBeCounted = countChildrenToBeCounted;
        this.doneText = doneText;
        this.recyclerView = recyclerView;
        this.selectAllChildrenForCounting = selectAllChildrenForCounting;
    }
}
