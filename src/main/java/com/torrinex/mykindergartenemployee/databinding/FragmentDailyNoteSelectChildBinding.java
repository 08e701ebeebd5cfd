/*
 * Declares the views and the view-model slot of the child-picker screen for daily notes, which a
 * subclass binds.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.dailynotes.manage.selectchild.DailyNoteSelectChildViewModel;

public abstract class FragmentDailyNoteSelectChildBinding extends ViewDataBinding {

    /**
     * Not final, so the subclass can replace it each time the variable is set.
     */
    public DailyNoteSelectChildViewModel mViewModel;

    public final TextView cancelButton;

    public final TextView confirmButton;

    public final RecyclerView childRecyclerView;

    public final SearchView searchView;

    public FragmentDailyNoteSelectChildBinding(Object _bindingComponent, View _root,
        TextView cancelButton, TextView confirmButton, RecyclerView childRecyclerView, SearchView searchView) {
        // Reserves four observed slots, which matches slots 0 to 3 that the implementation
        // registers.
        super(_bindingComponent, _root, 4);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.childRecyclerView = childRecyclerView;
        this.searchView = searchView;
    }
}
