/*
 * Declares the image picker bottom sheet binding's listener variable and its abstract setter,
 * leaving view lookup and click wiring to DialogImagePickerBottomSheetBindingImpl. The local field
 * count is passed through unchanged.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

public abstract class DialogImagePickerBottomSheetBinding extends androidx.databinding.ViewDataBinding {
    // variables
    public com.torrinex.mykindergartenemployee.shared.imagepicker.ImagePickerBottomSheetListener mListener;

    public DialogImagePickerBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setListener(com.torrinex.mykindergartenemployee.shared.imagepicker.ImagePickerBottomSheetListener Listener);
}
