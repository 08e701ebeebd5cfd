/*
 * Callbacks the bottom sheet's layout binding uses to trigger permission requests.
 */
package com.torrinex.mykindergartenemployee.shared.imagepicker

interface ImagePickerBottomSheetListener {
    fun requestCameraPermission()

    fun requestGalleryPermission()
}
