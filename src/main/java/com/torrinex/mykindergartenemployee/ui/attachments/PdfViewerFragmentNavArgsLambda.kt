/*
 * Supplies the fragment's arguments Bundle on each call, and throws IllegalStateException when the
 * fragment has none.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import android.os.Bundle
import androidx.fragment.app.Fragment

class PdfViewerFragmentNavArgsLambda(val fragment:Fragment) : Function0<Bundle> {
  override fun invoke(): Bundle =
      fragment.arguments ?: throw java.lang.IllegalStateException("Fragment $fragment has null arguments")
}
