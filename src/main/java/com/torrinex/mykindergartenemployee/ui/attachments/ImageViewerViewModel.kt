/*
 * Holds the image viewer's state: the image list, whether the overlay controls are shown, and the
 * last zoom scale. Page views get it as their listener, so a tap toggles the controls. Zooming in
 * hides them, and returning near the original scale shows them again.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import androidx.lifecycle.MutableLiveData

import com.torrinex.mykindergartenemployee.BR
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.core.download.FileDownloadManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData
import com.torrinex.mykindergartenemployee.view.BaseViewModel

import java.math.RoundingMode

import me.tatarka.bindingcollectionadapter2.ItemBinding

class ImageViewerViewModel(
    val downloadManager: FileDownloadManager,
    authDelegate: AuthDelegate,
    errorDelegate: ErrorDelegate,
    dataNavigationDelegate: DataNavigationDelegate,
) : BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate), PhotoViewListener {

    val controlsVisible = MutableLiveData(true)
    private var zoomScale = 1f
    /**
     * Each ImageViewerData is bound to item_gallery as item, and this view model is passed as the
     * listener variable.
     */
    val itemBinding: ItemBinding<ImageViewerData> = ItemBinding.of<ImageViewerData>(BR.item, R.layout.item_gallery)
        .bindExtra(BR.listener, this)
    val imageUrls = MutableLiveData<List<ImageViewerData>>()

    override fun onTap() {
        // A null value counts as visible, so toggling an unset value hides the controls.
        controlsVisible.value = !(controlsVisible.value ?: true)
    }

    override fun onScaleChanged(scale: Float) {
        // For example, going from zoomScale 1.0 to scale 1.25 counts as increasing and gives a
        // roundedScale of 0.2, so the controls hide. Back at 1.08, roundedScale floors to 0.0 and
        // they show again.
        val increasing = scale > zoomScale.toBigDecimal().setScale(1, RoundingMode.HALF_UP).toFloat()
        val roundedScale = (scale - 1f).toBigDecimal().setScale(1, RoundingMode.FLOOR).toFloat()
        if (roundedScale <= 0f && controlsVisible.value != true) {
            controlsVisible.value = true
            zoomScale = scale
            return
        }
        if (increasing && roundedScale > 0f && controlsVisible.value == true) {
            controlsVisible.value = false
        }
        zoomScale = scale
    }
}
