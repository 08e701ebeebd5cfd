/*
 * Shows a "more" menu row whose label comes from the button type's title resource and whose value
 * is the current language, and reports taps on the whole row. setVariable stores the button (bit
 * 0x1) or the click listener (bit 0x2). executeBindings updates the two texts on bit 0x1 or 0x4
 * and sets the row's click callback only on bit 0x4, which invalidateAll sets. A tap runs
 * _internalCallbackOnClick, which reads the button and the listener at that moment and passes the
 * button's type on.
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
import com.torrinex.mykindergartenemployee.ui.more.MoreButtonClickListener;
import com.torrinex.mykindergartenemployee.ui.more.models.LanguageButton;
import com.torrinex.mykindergartenemployee.ui.more.models.MoreButtonType;
import com.torrinex.mykindergartenemployee.ui.more.models.MoreButtonTypeKt;

public class ItemLanguageButtonBindingImpl extends ItemLanguageButtonBinding implements OnClickListener.Listener {

    public ItemLanguageButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped: 0 is the root layout, 1 and 2 are the texts, and 3 is the arrow
        // listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemLanguageButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        // The root is kept in its own field because the click callback is set on the whole row.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only one, and _internalCallbackOnClick does not check the id.
        mClickCallback = new OnClickListener(this, 1);
        // Sets bit 0x4 so that the first pass fills the texts and attaches the row listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 4 is the button and id 5 is the listener; other ids return false.
        if (4 == variableId) {
            this.mButton = (LanguageButton) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        }
        else if (5 == variableId) {
            this.mClickListener = (MoreButtonClickListener) variable;
            synchronized(this) {
                // Bit 0x2 is in no mask of executeBindings, so a new listener causes an empty
                // pass, and taps read it directly.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final LanguageButton mButton = this.mButton;

        java.lang.String buttonValue = null;
        java.lang.String valueTextViewTextValue = null;
        MoreButtonType buttonType = null;
        int buttonTypeTitleResId = 0;

        // Runs when the button changed (0x1) or on a full invalidate (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null button the type and value stay null, and getTitleResId is still
                // called with that null type.
                if (mButton != null) {
                    // read button.type
                    buttonType = mButton.getType();
                    // read button.value
                    buttonValue = mButton.getCurrentLanguage();
                }

                // read button.type.titleResId
                buttonTypeTitleResId = MoreButtonTypeKt.getTitleResId(buttonType);
            valueTextViewTextValue = buttonValue;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The label is set from a resource id and the value as plain text; a null value clears
            // the text.
            TextViewAdaptersKt.setTextRes(this.labelText, buttonTypeTitleResId);
            TextViewBindingAdapter.setText(this.valueText, valueTextViewTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The root row receives the tap listener, not the arrow or the texts.
            this.mRootLayout.setOnClickListener(mClickCallback);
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
            // Overwrites any pending bits with the full-refresh bit, which covers their work.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int variableId, final Object variable, final int parentLocalFieldId) {
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(final int callbackArg_0) {
        // localize variables for thread safety
        // button.type
        MoreButtonType buttonType = null;
        // clickListener
        MoreButtonClickListener clickListener = mClickListener;
        // button
        LanguageButton button = mButton;

        // clickListener != null && button != null
        if ((clickListener != null) && (button != null)) {
            // read button.type
            buttonType = button.getType();
            if (clickListener != null) {

                // The listener gets only the button's type, not the button or its language value.
                clickListener.onMoreButtonClick(buttonType);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The arrow has an id but no binding expression, so it is found by id at slot 3.
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    public final ConstraintLayout mRootLayout;
    // listeners
    public final OnClickListener mClickCallback;
}
