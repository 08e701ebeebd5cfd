/*
 * Returns the same fragment on each call, for use as the ViewModel owner.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import androidx.fragment.app.Fragment

class PdfViewerFragmentOwnerLambda(val fragment:Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
