/*
 * Forwards PhotoView zoom changes to a listener as the view's current overall scale.
 */
package com.torrinex.mykindergartenemployee.databinding

import com.github.chrisbanes.photoview.OnScaleChangedListener
import com.github.chrisbanes.photoview.PhotoView
import com.torrinex.mykindergartenemployee.ui.attachments.PhotoViewListener

class PhotoScaleChangeListener(
    private val listener: PhotoViewListener,
    private val photoView: PhotoView
) : OnScaleChangedListener {
    override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
        // photoView.scale is read instead of the passed arguments, so the listener gets the view's
        // overall scale.
        listener.onScaleChanged(photoView.scale)
    }
}
