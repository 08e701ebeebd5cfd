/*
 * Holds the single RecyclerView of the what's-new screen and its WhatsNewViewModel variable.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentWhatsNewBinding extends androidx.databinding.ViewDataBinding {
    
    // variables
    @Nullable
    public com.torrinex.mykindergartenemployee.ui.more.whatsnew.WhatsNewViewModel viewModel;
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentWhatsNewBinding(@Nullable Object _bindingComponent, @NonNull View _root
        , @NonNull androidx.recyclerview.widget.RecyclerView releaseNotesRecyclerView
    ) {
        super(_bindingComponent, _root, 1);
        // The parameter named releaseNotesRecyclerView is stored in the recyclerView field.
        this.recyclerView = releaseNotesRecyclerView;
    }

}
