/*
 * Fills an album row from a DiaryAlbum, showing its name, image count and preview image, and
 * reports a tap on the whole row to a DiaryAlbumListener. setVariable records which variable
 * changed in mDirtyFlags and requests a rebind. executeBindings takes the bits under the lock and
 * updates only what they cover. The single click callback is attached on the first bind and reads
 * the album and the listener when the tap happens.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torrinex.mykindergartenemployee.generated.callback.OnClickListener;
import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryAlbumListener;
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAlbum;

public class ItemAlbumBindingImpl extends ItemAlbumBinding implements OnClickListener.Listener {

    // Bit 0: album changed, bit 1: listener changed, bit 2: click listener not yet attached
    public long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout gets its own field because it is the tap target and has no field
     * in the superclass.
     */
    public final ConstraintLayout rootLayout;
    public final OnClickListener mAlbumClickCallback;

    public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the cover at 1, the title at 2 and the count at 3; there are
        // no id-only views, so no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , bindingComponent
            );
        // Clears the tags mapBindings used to find these views.
        this.countText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // Source id 1 is the only click source, which is why _internalCallbackOnClick ignores its
        // argument.
        mAlbumClickCallback = new OnClickListener(this, 1);
        // Sets the flags to 0x4 and schedules the first bind, which fills the views and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // 4 and 5 are the BR ids of the layout variables
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Setting an album sets bit 0, which passes the 0x5 mask, so the texts and the image
        // refresh while the click listener is left alone.
        if (4 == variableId) {
            this.album = (DiaryAlbum) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            if (5 != variableId) {
                return false;
            }
            // Setting the listener sets bit 1, which is outside both masks; no view changes, and
            // the next tap reads the new listener.
            this.albumListener = (DiaryAlbumListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The album may be null here and is passed on as it is; the tap is dropped only when no
        // listener is set.
        DiaryAlbum album = this.album;
        DiaryAlbumListener albumListener = this.albumListener;
        if (albumListener != null) {
            albumListener.onAlbumSelected(album);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any bit set during this bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DiaryAlbum album = this.album;
        Uri albumImageUri = null;
        String albumCountText = null;
        String albumTitle = null;

        // Example: an album with 12 images gives the count text "12"; a null album gives "0" with
        // a null title and a null Uri.
        if ((dirtyFlags & 0x5L) != 0L) {
            int albumItemCount = 0;
            if (album != null) {
                albumImageUri = album.getPreviewImage();
                albumTitle = album.getName();
                albumItemCount = album.getImageCount();
            }
            albumCountText = String.valueOf(albumItemCount);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, albumCountText);
            TextViewBindingAdapter.setText(this.titleText, albumTitle);
            // The cover goes through the project's loadUri adapter, which receives a null Uri when
            // there is no album.
            ImageViewAdaptersKt.loadUri(this.coverImage, albumImageUri);
        }
        // Bit 2 comes from invalidateAll, so the click listener is attached on the first bind and
        // after a full invalidation.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.rootLayout.setOnClickListener(mAlbumClickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces any pending bits, but the 0x5 branch still rebinds all data
            // from the current album.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
