/*
 * Declares no navigation actions for the image viewer, and its private constructor prevents
 * instances.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

class ImageViewerFragmentDirections private constructor() {
    companion object {
    }
}
