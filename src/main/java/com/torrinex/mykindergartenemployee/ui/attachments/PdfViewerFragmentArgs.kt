/*
 * Reads the two required string arguments, fileName and url, from a navigation Bundle into a typed
 * value.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import android.os.Bundle
import androidx.navigation.NavArgs

data class PdfViewerFragmentArgs(
  val fileName: String,
  val url: String
) : NavArgs {
  @Suppress("CanBeVal", "LocalVariableName")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PdfViewerFragmentArgs {
      bundle.setClassLoader(PdfViewerFragmentArgs::class.java.classLoader)
      // Each argument can fail in two ways: an absent key and a key mapped to null both throw
      // IllegalArgumentException, each with its own message. Because of this, callers never get a
      // null field.
      val __fileName : String?
      if (bundle.containsKey("fileName")) {
        __fileName = bundle.getString("fileName")
        if (__fileName == null) {
          throw IllegalArgumentException("Argument \"fileName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fileName\" is missing and does not have an android:defaultValue")
      }
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
        if (__url == null) {
          throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
      }
      // Both checks have passed, so the values are smart-cast to non-null String here.
      return PdfViewerFragmentArgs(__fileName, __url)
    }
  }
}
