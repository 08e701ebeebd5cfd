/*
 * Wires a two-row image picker bottom sheet to an ImagePickerBottomSheetListener: the first row
 * asks for camera permission and the second for gallery permission. The two OnClickListener
 * objects are attached once, on the initial-binding bit. Each click reads mListener at that
 * moment, so a listener set later still takes effect without a rebind. No text or other view state
 * is bound.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;

public class DialogImagePickerBottomSheetBindingImpl extends DialogImagePickerBottomSheetBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    // views
    public final android.widget.TextView mboundView1;
    /**
     * Slots 1 and 2 from mapBindings: slot 1 is the camera row and slot 2 the gallery row.
     */
    public final android.widget.TextView mboundView2;
    // listeners
    public final OnClickListener mCallback1;
    /**
     * Callback id 1 calls requestCameraPermission and id 2 calls requestGalleryPermission.
     */
    public final OnClickListener mCallback2;

    public DialogImagePickerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the LinearLayout root and the two rows, with no includes and no id-only
        // views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private DialogImagePickerBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 5 is accepted, the same id that setListener notifies. Other ids return false and
        // change nothing.
        if (5 == variableId) {
            setListener((com.torrinex.mykindergartenemployee.shared.imagepicker.ImagePickerBottomSheetListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setListener(com.torrinex.mykindergartenemployee.shared.imagepicker.ImagePickerBottomSheetListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings only tests 0x2, so a new listener triggers
            // a pass that touches no views. Clicks pick up the new value on their own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Bits are read and cleared under the lock, so a flag set during this pass is kept for
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1 from setListener, 0x1 & 0x2 is 0 and nothing is touched. With the initial
        // 0x2, both listeners are attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case reads mListener into a local, checks it for null and calls it, so a tap with
        // no listener set is ignored. Case 1 comes from mboundView1 and case 2 from mboundView2.
        switch(sourceId) {
            case 1: {
                com.torrinex.mykindergartenemployee.shared.imagepicker.ImagePickerBottomSheetListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.requestCameraPermission();
                }
                break;
            }
            case 2: {
                com.torrinex.mykindergartenemployee.shared.imagepicker.ImagePickerBottomSheetListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.requestGalleryPermission();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): initial binding
    flag mapping end*/
}
