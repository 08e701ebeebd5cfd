/*
 * Loads the attachment at url as a stream when the model is created. A network url sets
 * loadingState and runs the use case. The result then either goes to handleFailure or is published
 * through attachmentStream with loading cleared.
 */
package com.torrinex.mykindergartenemployee.ui.attachments

import android.webkit.URLUtil
import androidx.lifecycle.MutableLiveData
import com.torrinex.mykindergartenemployee.core.download.FileDownloadManager
import com.torrinex.mykindergartenemployee.delegate.AuthDelegate
import com.torrinex.mykindergartenemployee.delegate.DataNavigationDelegate
import com.torrinex.mykindergartenemployee.delegate.ErrorDelegate
import com.torrinex.mykindergartenemployee.usecase.aws.GetAttachmentInputStreamUseCase
import com.torrinex.mykindergartenemployee.view.BaseViewModel
import java.io.InputStream

class PdfViewerViewModel(val fileName:String, val url:String,
                         private val getAttachmentInputStreamUseCase:GetAttachmentInputStreamUseCase,
                         val downloadManager:FileDownloadManager,
                         authDelegate: AuthDelegate,
                         errorDelegate: ErrorDelegate,
                         dataNavigationDelegate: DataNavigationDelegate) :
    BaseViewModel(authDelegate, dataNavigationDelegate, errorDelegate) {


  private fun handleInputStream(inputStream: InputStream?) {
    // Loading is cleared before the stream is set, so observers of attachmentStream already see
    // loadingState as false.
    loadingState.value = false
    attachmentStream.value = inputStream
  }

    val attachmentStream: MutableLiveData<InputStream?> = MutableLiveData()

  init {
    // Loading begins as soon as the model is constructed, before any view observes it.
    loadAttachment()
  }

  fun loadAttachment() {
    // Urls that are not http or https leave both loadingState and attachmentStream untouched.
    if (URLUtil.isNetworkUrl(url)) {
      loadingState.value = true
      getAttachmentInputStreamUseCase.execute(GetAttachmentInputStreamUseCase.Params(url)) {
        it.fold(::handleFailure, ::handleInputStream)

      }
    }
  }
}
