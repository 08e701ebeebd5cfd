/*
 * Holds the cover image, count and title views plus two nullable variables, an album and its
 * listener, for one album row.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torrinex.mykindergartenemployee.ui.diary.manage.imagepicker.DiaryAlbumListener;
import com.torrinex.mykindergartenemployee.ui.diary.models.DiaryAlbum;

public abstract class ItemAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;

    /**
     * Unlike the other bindings here, the root view comes first and the binding component last,
     * and callers must follow that order; 0 observable fields are passed to the superclass.
     */
    public ItemAlbumBinding(View _root,
        ImageView coverImage,
        TextView countText,
        TextView titleText,
        Object _bindingComponent) {
        super(_bindingComponent, _root,  0);
        this.countText = countText;
        this.titleText = titleText;
        this.coverImage = coverImage;
    }
   @Nullable
    public DiaryAlbum album;
   @Nullable
    public DiaryAlbumListener albumListener;
}
