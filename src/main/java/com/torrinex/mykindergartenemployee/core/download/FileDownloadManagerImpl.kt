package com.torrinex.mykindergartenemployee.core.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/**
 * Hands the file to the system download manager, which saves it in the public Downloads folder
 * and shows a notification once it is done.
 */
class FileDownloadManagerImpl(private val context: Context) : FileDownloadManager {

  override fun download(downloadUrl: String, fileName: String) {
    val request = DownloadManager.Request(Uri.parse(downloadUrl))
      .setTitle(fileName)
      .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
      .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
  }
}
