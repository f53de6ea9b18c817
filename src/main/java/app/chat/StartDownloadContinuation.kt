/*
 * Ignores the given throwable and resets the download status for the URL to TO_DOWNLOAD.
 */
package app.chat

import model.DownloadStatus

class StartDownloadContinuation(
   val chatViewModel: ChatViewModel2,
   val downloadUrl: String,
) : suspend (Throwable) -> Unit {

   override suspend fun invoke(error: Throwable) {
      chatViewModel.repository.updateDownloadStatus(DownloadStatus.TO_DOWNLOAD, null, downloadUrl)
   }
}
