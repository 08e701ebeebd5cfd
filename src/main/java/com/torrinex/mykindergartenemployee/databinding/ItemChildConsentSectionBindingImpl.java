/*
 * Binds a consent to a section row: title, a description hidden when empty, a status text taken
 * from a string resource id, a background chosen from the consent, and a clickable card that
 * reports the consent to a listener. setVariable marks bits in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears them and writes only the covered views. Clicks go through
 * _internalCallbackOnClick, which reads the current consent and listener at click time.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.ChildConsent;
import com.torrinex.mykindergartenemployee.ui.child.consent.ChildConsentListener;

public class ItemChildConsentSectionBindingImpl extends ItemChildConsentSectionBinding implements OnClickListener.Listener {

    // views
    public final TextView mboundView1;
    public final ConstraintLayout mboundView2;
    // listeners
    public final OnClickListener mCallback2;

    public ItemChildConsentSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 5 views: 0 is the root LinearLayout, 1 the status text, 2 the
        // clickable card, and 3 and 4 go to the base class as title and description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemChildConsentSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // The root LinearLayout has its tag cleared but is kept in no field, since nothing in
        // executeBindings writes to it.
        this.descriptionView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x4, so the first pass binds every view and
        // attaches the click callback to the card mboundView2, not to the root layout.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Id 4 is the consent and id 5 the listener; anything else returns false, and a
        // wrong-typed value throws ClassCastException at the cast.
        if (4 == variableId) {
            this.mConsent = (ChildConsent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mListener = (ChildConsentListener) variable;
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
        // No observed fields, so a consent whose data changes in place is not redrawn until
        // setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a variable set during this pass leaves bits for
            // the next one.
            mDirtyFlags = 0;
        }
        int consentStatus = 0;
        boolean consentDescriptionIsEmpty = false;
        String consentTitle = null;
        String consentDescription = null;
        ChildConsent consent = mConsent;

        // Runs for a consent change (0x1) or the initial pass (0x4), as 0x1 | 0x4 = 0x5.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null consent leaves status 0 and both texts null, so the description is hidden
                // and cleared and setTextRes receives 0.
                if (consent != null) {
                    // read consent.getStatusTextRes()
                    consentStatus = consent.getStatusTextRes();
                    // read consent.getTitle()
                    consentTitle = consent.getTitle();
                    // read consent.getDescription()
                    consentDescription = consent.getDescription();
                }
                // read TextUtils.isEmpty(consent.getDescription())
                consentDescriptionIsEmpty = TextUtils.isEmpty(consentDescription);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            GenericAdaptersKt.setGone(this.descriptionView, consentDescriptionIsEmpty);
            TextViewBindingAdapter.setText(this.descriptionView, consentDescription);
            // The status comes from a resource id returned by getStatusTextRes, not from a string.
            TextViewAdaptersKt.setTextRes(this.mboundView1, consentStatus);
            ConsentCardAdaptersKt.setConsentBackground(this.mboundView2, consent);
            TextViewBindingAdapter.setText(this.titleView, consentTitle);
        }
        // Only the initial pass attaches the click callback; a listener change (0x2) needs no view
        // update because the click reads mListener at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // A null listener makes the click a no-op, while a null consent is still passed on.
        ChildConsent consent = mConsent;
        ChildConsentListener listener = mListener;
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
