/*
 * Declares the send-notification bottom sheet binding's listener and title resource variables,
 * along with their abstract setters, which DialogSendNotificationBottomSheetBindingImpl
 * implements. The local field count is passed to the superclass unchanged.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public abstract class DialogSendNotificationBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    // variables
    public com.torrinex.mykindergartenemployee.ui.shared.listeners.SendNotificationBottomSheetListener mListener;
    public java.lang.Integer mTitleRes;

    public DialogSendNotificationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setListener(com.torrinex.mykindergartenemployee.ui.shared.listeners.SendNotificationBottomSheetListener Listener);
    public abstract void setTitleRes(java.lang.Integer TitleRes);
}
