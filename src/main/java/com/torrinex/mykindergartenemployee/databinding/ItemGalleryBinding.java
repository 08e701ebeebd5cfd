/*
 * Holds the zoomable PhotoView of one gallery page, the ImageViewerData it shows and the
 * PhotoViewListener for it; binding these to the view is left to a subclass.
 */
package com.torrinex.mykindergartenemployee.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.torrinex.mykindergartenemployee.ui.attachments.PhotoViewListener;
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData;

public abstract class ItemGalleryBinding extends ViewDataBinding {
  public PhotoViewListener mListener;

  public ImageViewerData mImageData;

  public final PhotoView photoView;

  public ItemGalleryBinding(Object _bindingComponent, View _root, PhotoView photoView) {
    super(_bindingComponent, _root, 0);
    this.photoView = photoView;
  }
}
