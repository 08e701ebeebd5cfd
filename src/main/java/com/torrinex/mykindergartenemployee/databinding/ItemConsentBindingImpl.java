/*
 * Binds one consent row and forwards its clicks. setVariable stores the Consent or the
 * ConsentListener, sets a dirty bit and requests a rebind, and executeBindings reads those bits to
 * redraw only what changed. Consent bit 0x1 drives the approved and declined badges and the title,
 * listener bit 0x2 only records the listener, and the full-refresh bit 0x4 redraws everything and
 * attaches the row click handler. A click goes through the shared OnClickListener callback into
 * _internalCallbackOnClick, which reads the fields as they are at click time.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.Consent;
import com.torrinex.mykindergartenemployee.ui.more.consents.ConsentListener;

public class ItemConsentBindingImpl extends ItemConsentBinding implements OnClickListener.Listener {

    public final ConstraintLayout mboundView0;
    public final OnClickListener mCallback2;
    /**
     * Bit 0x1 marks the consent, 0x2 the listener and 0x4 a full refresh; starting at -1 keeps all
     * of them pending until invalidateAll narrows the value to 0x4.
     */
    public long dirtyFlags = -1L;

    public ItemConsentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root ConstraintLayout at 0 and three TextViews; the two null arguments
        // pass no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in reverse: slot 3 becomes firstTextView, slot 2 secondTextView and
        // slot 1 thirdTextView, so this order must stay in step with the base constructor's
        // parameters.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thirdTextView.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, so _internalCallbackOnClick ignores sourceId.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the consent and id 5 the listener; any other id returns false and leaves the
        // flags unchanged.
        if (4 == variableId) {
            mConsent = (Consent) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            // notifyPropertyChanged tells observers of this binding about the new value, and
            // requestRebind then schedules executeBindings.
            requestRebind();
        } else if (5 == variableId) {
            mConsentListener = (ConsentListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            // Bit 0x2 selects no block in executeBindings, because the listener is read directly
            // on each click.
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Consent consent = mConsent;
        String consentTitle = null;
        String consentChildrenDenied = null;
        String consentChildrenApproved = null;
        boolean consentChildrenDeniedGone = false;
        boolean consentChildrenApprovedGone = false;
        int consentChildrenApprovedColorRes = 0;
        int consentChildrenDeniedColorRes = 0;

        // Mask 0x5 runs this block when the consent changed or a full refresh is pending; after
        // setVariable(5, listener) alone the flags are 0x2, 0x2 & 0x5 is 0, and nothing is
        // redrawn.
        if ((dirtyFlags & 0x5L) != 0) {
            int consentChildrenApprovedCount = 0;
            int consentChildrenDeniedCount = 0;

            // With a null consent both counts stay 0, both colour values stay 0 and the title
            // stays null.
            if (consent != null) {
                consentChildrenDeniedColorRes = consent.getDeclinedBackground();
                consentTitle = consent.getTitle();
                consentChildrenApprovedColorRes = consent.getApprovedBackground();
                consentChildrenDeniedCount = consent.getDeclinedCount();
                consentChildrenApprovedCount = consent.getApprovedCount();
            }

            // The count is passed as a format argument to the string resource, so the text is
            // built even when the badge will be hidden.
            consentChildrenDenied = this.secondTextView.getResources().getString(2132017458, consentChildrenDeniedCount);
            // A zero count hides its badge; with 3 approved and 0 declined only the approved badge
            // stays visible.
            consentChildrenDeniedGone = consentChildrenDeniedCount == 0;
            consentChildrenApproved = this.firstTextView.getResources().getString(2132017457, consentChildrenApprovedCount);
            consentChildrenApprovedGone = consentChildrenApprovedCount == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewAdaptersKt.setRoundedBackground(this.firstTextView, consentChildrenApprovedColorRes);

            GenericAdaptersKt.setGone(this.firstTextView, consentChildrenApprovedGone);

            TextViewBindingAdapter.setText(this.firstTextView, consentChildrenApproved);

            ViewAdaptersKt.setRoundedBackground(this.secondTextView, consentChildrenDeniedColorRes);

            GenericAdaptersKt.setGone(this.secondTextView, consentChildrenDeniedGone);

            TextViewBindingAdapter.setText(this.secondTextView, consentChildrenDenied);

            TextViewBindingAdapter.setText(this.thirdTextView, consentTitle);
        }
        // The click handler is attached only on a full refresh, since mCallback2 never changes and
        // reads the current fields itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        Consent consent = mConsent;
        ConsentListener consentListener = mConsentListener;
        boolean consentListenerJavaLangObjectNull = false;

        // With a null listener the click does nothing; when a listener exists the consent is
        // passed on even if it is null.
        consentListenerJavaLangObjectNull = (consentListener) != (null);
        if (consentListenerJavaLangObjectNull) {
            consentListener.onConsentSelected(consent);
        }
    }
}
