/*
 * Declares the child detail binding, exposing the avatar SquircleImageView, the name text, the
 * no-internet banner and the RecyclerView together with the ChildDetailViewModel variable for a
 * subclass to bind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torrinex.mykindergartenemployee.shared.views.NoInternetView;
import com.torrinex.mykindergartenemployee.ui.child.ChildDetailViewModel;
import com.torrinex.mykindergartenemployee.view.squircle.SquircleImageView;

public abstract class FragmentChildDetailBinding extends ViewDataBinding {
    public ChildDetailViewModel mViewModel;
    public final SquircleImageView avatarView;
    public final TextView nameView;
    public final NoInternetView noInternetView;
    public final RecyclerView recyclerView;

    public FragmentChildDetailBinding(Object bindingComponent, View root, SquircleImageView avatarView,
            TextView nameView, NoInternetView noInternetView, RecyclerView recyclerView) {
        // The 4 passed up reserves four local field ids for LiveData a subclass observes through
        // onFieldChange.
        super(bindingComponent, root, 4);
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.noInternetView = noInternetView;
        this.recyclerView = recyclerView;
    }
}
