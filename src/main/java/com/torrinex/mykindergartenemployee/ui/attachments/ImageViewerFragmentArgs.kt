/*
 * Holds the image viewer's three navigation arguments and rebuilds them from a Bundle. Because
 * imageUrls is an array, equals, hashCode and toString are overridden to use its contents, so two
 * argument sets with equal arrays compare equal, hash alike and print their elements. fromBundle
 * requires every key and rejects nulls with IllegalArgumentException.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import android.os.Bundle

import androidx.navigation.NavArgs

import com.torrinex.mykindergartenemployee.ui.attachments.models.ImageViewerData

data class ImageViewerFragmentArgs(
    val selectUrl: String,
    val imageUrls: Array<ImageViewerData>,
    val isDownloadEnabled: Boolean
) : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ImageViewerFragmentArgs

        if (selectUrl != other.selectUrl) return false
        if (!imageUrls.contentEquals(other.imageUrls)) return false
        if (isDownloadEnabled != other.isDownloadEnabled) return false

        return true
    }

    /**
     * The fields are combined in order as 31 * (31 * selectUrl hash + array content hash) + flag
     * hash, so the order of elements in imageUrls changes the result.
     */
    override fun hashCode(): Int {
        var result = selectUrl.hashCode()
        result = 31 * result + imageUrls.contentHashCode()
        result = 31 * result + isDownloadEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageViewerFragmentArgs(selectUrl=$selectUrl"+
                ", imageUrls=${imageUrls.contentToString()}"+
                ", isDownloadEnabled=$isDownloadEnabled"+
                ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageViewerFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the ImageViewerData parcelables
            // from this app's classes.
            bundle.classLoader = ImageViewerFragmentArgs::class.java.classLoader
            val __selectUrl : String?
            if (bundle.containsKey("selectUrl")) {
                __selectUrl = bundle.getString("selectUrl")
                if (__selectUrl == null) {
                    throw IllegalArgumentException("Argument \"selectUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectUrl\" is missing and does not have an android:defaultValue")
            }
            val __imageUrls : Array<ImageViewerData>?
            if (bundle.containsKey("imageUrls")) {
                // Each element is cast to ImageViewerData. Any other Parcelable in the array makes
                // the cast throw ClassCastException rather than IllegalArgumentException.
                @Suppress("UNCHECKED_CAST")
                __imageUrls = bundle.getParcelableArray("imageUrls")?.map { it as ImageViewerData }?.toTypedArray()
                if (__imageUrls == null) {
                    throw IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUrls\" is missing and does not have an android:defaultValue")
            }
            val __isDownloadEnabled : Boolean
            if (bundle.containsKey("isDownloadEnabled")) {
                // A boolean cannot be null, so only a missing key is rejected here.
                __isDownloadEnabled = bundle.getBoolean("isDownloadEnabled")
            } else {
                throw IllegalArgumentException("Required argument \"isDownloadEnabled\" is missing and does not have an android:defaultValue")
            }
            // The keys are checked in a fixed order, so the first missing or null argument decides
            // which exception message is thrown.
            return ImageViewerFragmentArgs(__selectUrl, __imageUrls, __isDownloadEnabled)
        }
    }
}
