/*
 * Declares no navigation actions and cannot be instantiated from outside.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

class PdfViewerFragmentDirections private constructor() {
  companion object
}
