package com.torrinex.mykindergartenemployee.shared.imagepicker

import android.net.Uri

/**
 * A picture picked from the gallery or taken with the camera.
 */
data class Image(val uri: Uri)
