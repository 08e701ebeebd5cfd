/*
 * Binds a send-notification bottom sheet: an Integer resource id supplies the title text, and two
 * rows report a yes or no answer to a SendNotificationBottomSheetListener through onSendConfirmed.
 * The setters store the value, set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits, resets the title when the title bit or the initial bit is set, and attaches the
 * row listeners only on the initial bit. Clicks read mListener when they happen, so the listener
 * bit never needs view work.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;

public class DialogSendNotificationBottomSheetBindingImpl extends DialogSendNotificationBottomSheetBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    // views
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    /**
     * Slot 1 shows the title, and slots 2 and 3 carry mCallback1 and mCallback2.
     */
    public final android.widget.TextView mboundView3;
    // listeners
    public final OnClickListener mCallback1;
    /**
     * In _internalCallbackOnClick, callback id 1 sends true and id 2 sends false.
     */
    public final OnClickListener mCallback2;

    public DialogSendNotificationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the LinearLayout root and three TextViews, with no includes and no id-only
        // views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private DialogSendNotificationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x4, so the first pass sets the title and
        // attaches both listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to setTitleRes and id 5 to setListener, the same ids those setters notify. Any
        // other id returns false.
        if (8 == variableId) {
            setTitleRes((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setListener((com.torrinex.mykindergartenemployee.ui.shared.listeners.SendNotificationBottomSheetListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(com.torrinex.mykindergartenemployee.ui.shared.listeners.SendNotificationBottomSheetListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is not part of any mask in executeBindings, so a new listener costs no view
            // updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public final void setTitleRes(java.lang.Integer TitleRes) {
        this.mTitleRes = TitleRes;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x5. Flags 0x1 give 0x1 & 0x5 != 0, so the title is reset,
            // while 0x1 & 0x4 == 0 leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
            }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer titleRes = mTitleRes;
        int titleResMboundView1 = 0;

        // A null titleRes unboxes to 0 through safeUnbox instead of throwing.
        if ((dirtyFlags & 0x5L) != 0) {
            // read titleRes
            titleResMboundView1 = ViewDataBinding.safeUnbox(titleRes);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setText((titleResMboundView1));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case copies mListener before its null check, so the reference that was checked is
        // the one called, and taps with no listener are dropped. Case 1 comes from mboundView2 and
        // case 2 from mboundView3.
        switch(sourceId) {
            case 1: {
                com.torrinex.mykindergartenemployee.ui.shared.listeners.SendNotificationBottomSheetListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSendConfirmed(true);
                }
                break;
            }
            case 2: {
                com.torrinex.mykindergartenemployee.ui.shared.listeners.SendNotificationBottomSheetListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onSendConfirmed(false);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleRes
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
