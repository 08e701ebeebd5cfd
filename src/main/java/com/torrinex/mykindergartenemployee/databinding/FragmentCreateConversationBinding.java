/*
 * Declares the base binding for the create-conversation screen, holding the cancel and select
 * buttons, the children RecyclerView, the search box and the view model, and leaving observation
 * and binding to a subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.ui.conversation.create.CreateConversationViewModel;

public abstract class FragmentCreateConversationBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final RecyclerView childrenList;

    public final TextView selectButton;

    public final SearchView searchView;

    public CreateConversationViewModel mViewModel;

    public FragmentCreateConversationBinding(Object _bindingComponent, View _root,
        TextView cancelButton,
        TextView selectButton,
        RecyclerView childrenList,
        SearchView searchView
    ) {
        // The 5 reserves five observer slots, matching the five LiveData sources the subclass
        // registers.
        super(_bindingComponent, _root, 5);
        this.cancelButton = cancelButton;
        this.selectButton = selectButton;
        this.childrenList = childrenList;
        this.searchView = searchView;
    }
}
