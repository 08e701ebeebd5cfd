/*
 * Binds one child consent to a card row: a title, a subtitle hidden when the description is empty,
 * a background chosen from the consent, and a click on the whole card that reports the consent to
 * a listener. setVariable stores the consent or listener, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later copies and clears those bits and updates only the views the set
 * bits cover. Clicks come back through _internalCallbackOnClick, which reads the current fields at
 * click time.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.ChildConsent;
import com.torrinex.mykindergartenemployee.ui.child.consent.ChildConsentListener;

public class ItemChildConsentBindingImpl extends ItemChildConsentBinding implements OnClickListener.Listener {

    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback1;

    public ItemChildConsentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 3 views: index 0 is the root card layout, and indices 1
        // and 2 are handed to the base class as its two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemChildConsentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x4, and the first executeBindings fills every view and attaches the click listener.
        // The callback was built with source id 1, and _internalCallbackOnClick does not branch on
        // it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass because the 0x5 mask in executeBindings
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 carries the consent and id 5 the listener. Any other id returns false, telling the
        // caller this layout has no such variable, and a value of the wrong type throws
        // ClassCastException at the cast before any flag is set.
        if (4 == variableId) {
            this.consent = (ChildConsent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.listener = (ChildConsentListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a consent object reach the views
        // only through setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setVariable that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String consentTitle = null;
        String consentSubtitle = null;
        boolean consentSubtitleIsEmpty = false;
        ChildConsent consent = this.consent;

        // Mask 0x5 is consent or initial binding. A listener change alone (0x2) touches no view,
        // since 0x2 & 0x5 and 0x2 & 0x4 are both 0, and the new listener is used at the next
        // click.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null consent, title and description stay null, so both texts are cleared
                // and the subtitle is hidden.
                if (consent != null) {
                    // read consent.getTitle()
                    consentTitle = consent.getTitle();
                    // read consent.getDescription()
                    consentSubtitle = consent.getDescription();
                }
                // read TextUtils.isEmpty(consent.getDescription())
                consentSubtitleIsEmpty = TextUtils.isEmpty(consentSubtitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            GenericAdaptersKt.setGone(this.subtitleText, consentSubtitleIsEmpty);
            TextViewBindingAdapter.setText(this.subtitleText, consentSubtitle);
            // The consent is passed even when null, and the adapter picks the background from it.
            ConsentCardAdaptersKt.setConsentBackground(this.mboundView0, consent);
            TextViewBindingAdapter.setText(this.titleText, consentTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on the initial pass; the callback reads consent and listener when
            // clicked, so it never needs attaching again.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Both fields are read at click time; the consent is reported even if null, while a null
        // listener makes the click do nothing.
        ChildConsent consent = this.consent;
        ChildConsentListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onConsentSelected(consent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consent
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
