/*
 * Shows a general practitioner's name, address and phone number in a row and turns the address and
 * the phone number into tap targets. setVariable stores the practitioner (dirty bit 0x1) or the
 * action listener (bit 0x2). executeBindings refreshes texts, colours and enabled state when bit
 * 0x1 or bit 0x4 is set, and attaches the two click callbacks only on bit 0x4, which invalidateAll
 * sets. Taps come back through _internalCallbackOnClick, which reads the current practitioner and
 * listener at tap time, so a listener set later still takes effect without a rebind.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.R;
import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.model.domain.GeneralPractitioner;
import com.torrinex.mykindergartenemployee.ui.child.health.GeneralPractitionerActionListener;

public class ItemGeneralPractitionerBindingImpl extends ItemGeneralPractitionerBinding implements OnClickListener.Listener {

    public ItemGeneralPractitionerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the layout for 7 views: index 0 is the root, 1 to 3 are the text
        // views, and 4 to 6 are the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemGeneralPractitionerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 becomes primaryText (the address) and index 1 becomes secondaryText (the name),
        // so the view roles do not follow layout order.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        // Clears each view's tag once mapBindings has found it.
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Callback ids 2 (phone) and 1 (address) are the values _internalCallbackOnClick switches
        // on, so changing one here needs the matching case changed too.
        mPhoneClickCallback = new OnClickListener(this, 2);
        mAddressClickCallback = new OnClickListener(this, 1);
        // Sets bit 0x4 so that the first executeBindings fills the views and attaches both click
        // listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 4 is the practitioner and id 5 is the action listener; an unknown id returns false
        // and changes nothing.
        if (4 == variableId) {
            this.mPractitioner = (GeneralPractitioner) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            // Bit 0x2 is in no mask of executeBindings, so setting the listener binds nothing;
            // clicks simply read the new value.
            this.mActionListener = (GeneralPractitionerActionListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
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
    public final void executeBindings() {
        // The flags are read and cleared under the lock, so a setVariable during binding schedules
        // a new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final GeneralPractitioner mPractitioner = this.mPractitioner;

        boolean tertiaryTextViewPhoneNumberIsNullOrBlank = false;
        java.lang.String practitionerName;
        boolean primaryTextViewAddressIsNullOrBlank;
        int primaryTextViewTextColor;
        java.lang.String practitionerAddress;
        java.lang.String practitionerPhoneNumber;
        boolean primaryTextViewIsEnabled;
        int secondaryTextViewTextColor;
        boolean tertiaryTextViewIsEnabled;

        // Mask 0x5 means the practitioner changed or everything was invalidated; in any other case
        // the values fall back to defaults and the view updates below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null practitioner leaves name, address and phone null, which keeps the address
                // and phone views enabled with the non-empty colour.
                if (mPractitioner != null) {
                    // read practitioner.address
                    practitionerAddress = mPractitioner.getAddress();
                    // read practitioner.phoneNumber
                    practitionerPhoneNumber = mPractitioner.getPhone();
                    // read practitioner.name
                    practitionerName = mPractitioner.getName();
                } else {
                    practitionerName = null;
                    practitionerAddress = null;
                    practitionerPhoneNumber = null;
                }

            // a missing address counts as not empty
            primaryTextViewAddressIsNullOrBlank = ((practitionerAddress == null) ? (false) : practitionerAddress.isEmpty());
            if((dirtyFlags & 0x5L) != 0) {
                if(primaryTextViewAddressIsNullOrBlank) {
                        dirtyFlags |= 0x410L;
                }
                else {
                        dirtyFlags |= 0x208L;
                }
            }

            // As with the address, a null phone leaves the flag false; only "" counts as empty,
            // and a string of spaces is shown as it is.
            if (practitionerPhoneNumber != null) {
                tertiaryTextViewPhoneNumberIsNullOrBlank = practitionerPhoneNumber.isEmpty();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(tertiaryTextViewPhoneNumberIsNullOrBlank) {
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }

            // An empty address picks the first colour resource and disables the view; any other
            // value, for example "Main St 1", gets the second colour and the view stays enabled.
            primaryTextViewTextColor = ((primaryTextViewAddressIsNullOrBlank) ? (ViewDataBinding.getColorFromResource(primaryText, 2131100490)) : (ViewDataBinding.getColorFromResource(primaryText, 2131100484)));
            primaryTextViewIsEnabled = !primaryTextViewAddressIsNullOrBlank;
            tertiaryTextViewIsEnabled = !tertiaryTextViewPhoneNumberIsNullOrBlank;
            // This colour follows the phone flag and is applied to tertiaryText, the phone view.
            secondaryTextViewTextColor = ((tertiaryTextViewPhoneNumberIsNullOrBlank) ? (ViewDataBinding.getColorFromResource(tertiaryText, 2131100490)) : (ViewDataBinding.getColorFromResource(tertiaryText, 2131100484)));
        } else {
            // Reached only when neither bit 0x1 nor bit 0x4 is set; these defaults are not
            // applied, because the view updates below need the same mask.
            tertiaryTextViewIsEnabled = false;
            primaryTextViewIsEnabled = false;
            secondaryTextViewTextColor = 0;
            primaryTextViewAddressIsNullOrBlank = false;
            primaryTextViewTextColor = 0;
            practitionerName = null;
            practitionerPhoneNumber = null;
            practitionerAddress = null;
        }

        java.lang.String primaryTextViewTextValue;
        java.lang.String tertiaryTextViewTextValue;
        if ((dirtyFlags & 0x5L) != 0) {
            // an em dash stands in for an empty value
            if(tertiaryTextViewPhoneNumberIsNullOrBlank) {
                    // For example, phone "" shows the dash in a disabled view, while phone "123"
                    // shows "123" unchanged.
                    tertiaryTextViewTextValue = String.valueOf('\u2014');
                } else {
                    tertiaryTextViewTextValue = practitionerPhoneNumber;
                }
            if(primaryTextViewAddressIsNullOrBlank) {
                    primaryTextViewTextValue = String.valueOf('\u2014');
                } else {
                    primaryTextViewTextValue = practitionerAddress;
                }
        } else {
            primaryTextViewTextValue = null;
            tertiaryTextViewTextValue = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The underline adapter gets the raw address, even null or "", while the setText call
            // that follows gets the value with the dash substituted.
            TextViewAdaptersKt.setUnderlinedText(this.primaryText, practitionerAddress);
            this.primaryText.setEnabled(primaryTextViewIsEnabled);
            TextViewBindingAdapter.setText(this.primaryText, primaryTextViewTextValue);
            this.primaryText.setTextColor(primaryTextViewTextColor);
            // The name is set as it is, and no dash replaces an empty name.
            TextViewBindingAdapter.setText(this.secondaryText, practitionerName);
            TextViewAdaptersKt.setUnderlinedText(this.tertiaryText, practitionerPhoneNumber);
            this.tertiaryText.setEnabled(tertiaryTextViewIsEnabled);
            TextViewBindingAdapter.setText(this.tertiaryText, tertiaryTextViewTextValue);
            this.tertiaryText.setTextColor(secondaryTextViewTextColor);
        }
        // Click listeners are attached only on a full invalidate, because the callbacks are fixed
        // objects created in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryText.setOnClickListener(mAddressClickCallback);
            this.tertiaryText.setOnClickListener(mPhoneClickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding a bit, which brings the all-ones start value
            // down to the single full-refresh bit.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int variableId, final Object variable, final int parentLocalFieldId) {
        // Returns false because no observable fields are registered with the superclass.
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(final int callbackArg_0) {
        // Both fields are copied once, so a tap uses one consistent pair; nothing happens if
        // either is null.
        GeneralPractitioner practitioner = mPractitioner;
        GeneralPractitionerActionListener actionListener = mActionListener;

        switch(callbackArg_0) {
            case 1: {
                if ((actionListener != null) && (practitioner != null)) {
                    // The click passes getFullAddress, not the getAddress text shown in the view.
                    actionListener.onAddressClick(practitioner.getFullAddress());
                }
                break;
            }
            case 2: {
                if ((actionListener != null) && (practitioner != null)) {
                    // The phone number is passed as stored, even when it is "" and the view shows
                    // a dash.
                    actionListener.onPhoneClick(practitioner.getPhone());
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final OnClickListener mPhoneClickCallback;
    public final OnClickListener mAddressClickCallback;
    /**
     * Ids of views that have an id but no binding expression, each mapped to its slot in the
     * mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Divider, 4);
        sViewsWithIds.put(R.id.Title, 5);
        sViewsWithIds.put(R.id.Icon, 6);
    }
}
