/*
 * Holds the description and title views of a consent section row, plus the consent and listener
 * variables that its subclass binds to them; the 0 passed to the superclass means no observable
 * local fields are tracked.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.ChildConsent;
import com.torrinex.mykindergartenemployee.ui.child.consent.ChildConsentListener;

public abstract class ItemChildConsentSectionBinding extends ViewDataBinding {
    public final TextView descriptionView;
    public final TextView titleView;
    public ChildConsent mConsent;
    public ChildConsentListener mListener;

    public ItemChildConsentSectionBinding(Object _bindingComponent, View _root,
            TextView descriptionView, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }
}
