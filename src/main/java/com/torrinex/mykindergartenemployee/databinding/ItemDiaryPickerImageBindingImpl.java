/*
 * Binds one image-picker thumbnail. It loads the image's Uri into imageView, mirrors its selected
 * flag on selectedImageView, and turns a tap on the whole item into a toggle request to the
 * listener. Bit 0x1 marks a new image, 0x2 a new listener and 0x4 a full rebind. A listener change
 * alone updates no view, because the click handler reads the listener when the tap happens.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryImagePickerListener;
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryImage;

public class ItemDiaryPickerImageBindingImpl extends ItemDiaryPickerImageBinding implements OnClickListener.Listener {

    // views
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final ImageView selectedImageView;
    // listeners
    public final OnClickListener mCallback5;

    public ItemDiaryPickerImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots for the three tagged views; null means no untagged views are looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemDiaryPickerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.selectedImageView = (ImageView) bindings[2];
        this.selectedImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 covers both the image group (mask 0x5) and the one-time click setup.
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
            if (4 == variableId) {
                this.image = (DiaryImage) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(4);
                requestRebind();
            }
            else if (5 == variableId) {
                this.listener = (DiaryImagePickerListener) variable;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps any bit set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiaryImage image = this.image;
        boolean imageSelected = false;
        Uri imageUri = null;

        // A null image binds a null Uri and an unselected state.
        if ((dirtyFlags & 0x5L) != 0 && image != null) {
            imageUri = image.getUri();
            imageSelected = image.isSelected();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewAdaptersKt.loadUri(this.imageView, imageUri);
            // Selection is shown through the view's selected state rather than its visibility.
            this.selectedImageView.setSelected(imageSelected);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        DiaryImage image = this.image;
        DiaryImagePickerListener listener = this.listener;
        if (listener != null && image != null) {
            // Passes the Uri, not the DiaryImage, so the listener identifies images by Uri.
            listener.toggleImage(image.getUri());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
