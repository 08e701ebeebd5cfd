/*
 * Shows one zoomable image of a gallery viewer: the ImageViewerData in variable 4 supplies the
 * URL, and the PhotoViewListener in variable 5 receives tap and scale events. Bit 0x1 marks new
 * image data, 0x2 a new listener and 0x4 a full invalidation. executeBindings sets the zoom levels
 * only on 0x4, rewires the listeners on 0x2 or 0x4, and reloads the image on 0x1 or 0x4.
 */
package com.torrinex.mykindergartenemployee.databinding

import android.view.View
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.chrisbanes.photoview.PhotoView
import com.torrinex.mykindergartenemployee.EmployeeApp
import com.torrinex.mykindergartenemployee.ui.attachments.PhotoViewListener
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData

class ItemGalleryBindingImpl(
    bindingComponent: Any?,
    root: View,
    photoView: PhotoView
) : ItemGalleryBinding(
    bindingComponent, root,
    photoView
) {
    /**
     * Starts at zero, so nothing updates until a variable is set or invalidateAll sets 0x4.
     */
    var dirtyFlags: Long = 0

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            4 -> {
                mImageData = variable as ImageViewerData?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                notifyPropertyChanged(4)
                requestRebind()
                return true
            }
            5 -> {
                mListener = variable as PhotoViewListener?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                notifyPropertyChanged(5)
                requestRebind()
                return true
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        var urlStr: String? = null
        var currentDirtyFlags: Long
        synchronized(this) {
            currentDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val imageData = this.mImageData
        val listener = this.mListener
        if (currentDirtyFlags and 0x5L != 0L) {
            if (imageData != null) {
                urlStr = imageData.url
            }
        }
        if (currentDirtyFlags and 0x4L != 0L) {
            // The medium zoom of 2.0 lies between the minimum of 1.0 and the maximum of 4.0, the
            // ordering PhotoView requires of its three levels.
            this.photoView.setMediumScale(4.0f / 2)
            this.photoView.setMaximumScale(4.0f)
            this.photoView.setMinimumScale(1.0f)
        }
        if (currentDirtyFlags and 0x6L != 0L) {
            this.photoView.setOnScaleChangeListener(
                PhotoScaleChangeListener(listener!!, this.photoView)
            )
            // The lambda captures the listener from this pass, so a later listener swap takes
            // effect only through another 0x2 or 0x4 pass.
            this.photoView.setOnViewTapListener { _, _, _ -> listener.onTap() }
        }
        if (currentDirtyFlags and 0x5L != 0L) {
            val view = this.photoView
            val colors = IntArray(1)
            // A large spinning progress drawable in one colour is the placeholder while Glide
            // loads; the image is fitted inside the view rather than cropped, and a separate
            // drawable shows on error.
            val progressDrawable = CircularProgressDrawable(view.context)
            progressDrawable.setStyle(CircularProgressDrawable.LARGE)
            colors[0] = ContextCompat.getColor(view.context, 2131099701)
            progressDrawable.setColorSchemeColors(*colors)
            progressDrawable.start()
            val options = RequestOptions().fitCenter()
            Glide.with(EmployeeApp.getInstance().applicationContext)
                .asDrawable()
                .load(urlStr)
                .placeholder(progressDrawable)
                .error(2131231015)
                .apply(options)
                .into(view)
        }
    }
}
