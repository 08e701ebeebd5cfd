/*
 * Abstract binding for a consent row that keeps three TextViews and the Consent and
 * ConsentListener variables. ItemConsentBindingImpl fills these fields, draws the counts and title
 * and forwards row clicks to the listener.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.model.domain.Consent;
import com.torrinex.mykindergartenemployee.ui.more.consents.ConsentListener;

public abstract class ItemConsentBinding extends ViewDataBinding {

    public final TextView firstTextView;

    public final TextView secondTextView;

    public final TextView thirdTextView;
    /**
     * Set through the subclass's setVariable; a null consent leaves the title null and both counts
     * at zero.
     */
    public Consent mConsent;
    public ConsentListener mConsentListener;

    public ItemConsentBinding(Object _bindingComponent, View _root,
                              TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
}
