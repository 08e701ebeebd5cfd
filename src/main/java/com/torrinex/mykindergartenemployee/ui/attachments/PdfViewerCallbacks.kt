/*
 * Bridges the PDF view and the permission request back to the fragment. A finished load or a load
 * error clears the view model's loadingState. An error also opens a retry/cancel dialog. A granted
 * permission hands the model's url and fileName to its download manager.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torrinex.mykindergartenemployee.R
import com.torrinex.mykindergartenemployee.ui.announcements.AlertButtonListener
import com.torrinex.mykindergartenemployee.ui.announcements.create.DialogClickHandler
import timber.log.Timber

class PdfViewerCallbacks(private val fragment:PdfViewerFragment) : OnLoadCompleteListener,
    OnErrorListener, ActivityResultCallback<Boolean> {

  override fun loadComplete(nbPages: Int) {
    // Cleared only once rendering completes; nbPages is ignored.
    fragment.viewModel.loadingState.value = false
  }

  override fun onActivityResult(result: Boolean) {
    // true starts the download with the model's url and fileName.
    if (result) {
      val model = fragment.viewModel
      model.downloadManager.download(model.url, model.fileName)
    } else {
      // A refused permission only shows a short toast, and nothing is downloaded.
      Toast.makeText(fragment.requireContext(), fragment.getString(R.string.permission_storage_required), Toast.LENGTH_SHORT).show()
    }
  }

  override fun onError(t: Throwable) {
    Timber.e(t)
    // Cleared here as well, so a failed load does not leave loadingState true.
    fragment.viewModel.loadingState.value = false
    MaterialAlertDialogBuilder(fragment.requireContext()).apply {
      setTitle(R.string.pdf_failure_title)
      setMessage(fragment.getString(R.string.pdf_failure_message))
      setPositiveButton(R.string.all_button_retry, DialogClickHandler(3, fragment))
      setNegativeButton(R.string.all_button_cancel, AlertButtonListener(4))
      show()
    }
  }
}
