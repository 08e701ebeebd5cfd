/*
 * Declares the consent detail binding with a root layout and five text views, and holds the
 * ChildConsentDetailViewModel that FragmentChildConsentDetailBindingImpl reads.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.child.consent.detail.ChildConsentDetailViewModel;

public abstract class FragmentChildConsentDetailBinding extends ViewDataBinding {
    public ChildConsentDetailViewModel mViewModel;
    public final ConstraintLayout rootLayout;
    /**
     * FragmentChildConsentDetailBindingImpl writes the consent's formatted date into nameView and
     * its modifiedBy value into dateView.
     */
    public final TextView nameView;
    public final TextView dateView;
    public final TextView descriptionView;
    public final TextView statusView;
    /**
     * Receives the consent title in the subclass.
     */
    public final TextView noteView;

    public FragmentChildConsentDetailBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
            TextView nameView, TextView dateView, TextView descriptionView, TextView statusView,
            TextView noteView) {
        // Two local fields, matching the consent detail and loading LiveData that the subclass
        // registers as ids 0 and 1.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
        this.noteView = noteView;
    }
}
