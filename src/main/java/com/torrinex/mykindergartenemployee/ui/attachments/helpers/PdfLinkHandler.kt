/*
 * Handles taps on links inside a PDFView: a link with a web or app URI is opened in another app
 * through a view intent, and a link that points within the document makes the view jump to that
 * page.
 */
package com.torrinex.mykindergartenemployee.ui.attachments.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.model.LinkTapEvent
import com.shockwave.pdfium.PdfDocument
import com.torrinex.mykindergartenemployee.R
import timber.log.Timber

class PdfLinkHandler(val pdfView: PDFView) : LinkHandler {

    /**
     * A non-empty URI wins over a page destination, and a null link or one with neither does
     * nothing.
     */
    override fun handleLinkEvent(event: LinkTapEvent) {
        val link: PdfDocument.Link? = event.link
        val uri: String? = link?.uri // uri
        val page: Int? = link?.destPageIdx // page index
        val context: Context = pdfView.context
        when {
            // Only ActivityNotFoundException is caught, which is raised when no installed app
            // handles the intent; it is logged and shown as a short toast instead of crashing.
            !uri.isNullOrEmpty() -> try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                Toast.makeText(context, R.string.message_no_application_found, Toast.LENGTH_SHORT).show()
            }
            // An empty URI string falls through to here, so a link with an empty URI and a page
            // index still jumps.
            page != null -> pdfView.jumpTo(page)
        }
    }

}
