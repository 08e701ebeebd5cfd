/*
 * Binds the add-picture button item: the root ConstraintLayout is the button, and clicking it
 * calls onAddAttachmentClicked on the current ManageDiaryListener. The only view work is
 * installing that click callback on the initial pass. Setting the listener marks bit 0x2 and
 * requests a rebind, but executeBindings never tests that bit. The callback reads mListener when
 * the click happens, so a new listener works without redrawing.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.diary.manage.ManageDiaryListener;
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryPostAddAttachment;

public class ItemDiaryManageAttachmentAddPictureButtonBindingImpl extends ItemDiaryManageAttachmentAddPictureButtonBinding implements com.torrinex.mykindergartenemployee.generated.callback.OnClickListener.Listener {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public final OnClickListener mCallback4;

    public ItemDiaryManageAttachmentAddPictureButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, because the root is the only view this layout binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemDiaryManageAttachmentAddPictureButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torrinex.mykindergartenemployee.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so the first executeBindings puts the click listener on the root.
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
        // variable id 4: attachment, accepted but not bound by this layout
        if (4 == variableId) {
            // The cast still throws ClassCastException for a value of another type. No field,
            // dirty bit or rebind follows, and true is returned.
            DiaryPostAddAttachment attachment = (DiaryPostAddAttachment) variable;
        }
        // variable id 5: listener
        else if (5 == variableId) {
            this.mListener = (ManageDiaryListener) variable;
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
        // No observable fields are registered, so this reports no change for any input.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial-binding bit leads to work; a listener change just has its 0x2 bit
        // cleared.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.torrinex.mykindergartenemployee.ui.diary.manage.ManageDiaryListener listener = mListener;



        listenerJavaLangObjectNull = (listener) != (null);
        // A click before any listener is set is ignored.
        if (listenerJavaLangObjectNull) {


            listener.onAddAttachmentClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): listener
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
