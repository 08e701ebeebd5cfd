/*
 * Abstracts downloading a file from a URL and saving it under a given file name.
 */
package com.torrinex.mykindergartenemployee.core.download

interface FileDownloadManager {
  fun download(
    downloadUrl: String,
    fileName: String
  )
}
