/*
 * Downloads a file, setting its status to DOWNLOADING first. A success moves the status to
 * DOWNLOAD_COMPLETED with the file. A failure dispatches a chat event chosen by the error and
 * resets the status to TO_DOWNLOAD. A fileNotFound error instead records a pending download and
 * fires the retry trigger.
 */
package app.chat

import concurrency.CoroutineLaunchers
import download.DownloadErrors
import download.DownloadFailure
import download.DownloadSuccess
import download.UnexpectedDownloadError
import kotlinx.coroutines.CoroutineScope
import model.ChatEvent
import model.DownloadRequest
import model.DownloadStatus

class DownloadStatusContinuation(
   val chatViewModel: ChatViewModel2,
   val downloadUrl: String,
   val loggerCallback: DownloadRequest,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      val repository = chatViewModel.repository
      repository.updateDownloadStatus(DownloadStatus.DOWNLOADING, null, downloadUrl)
      val result = chatViewModel.downloadFile.execute(loggerCallback)
      val eventReporter = chatViewModel.eventReporter
      // A result that is neither success nor failure leaves the status at DOWNLOADING.
      when (result) {
         is DownloadSuccess -> {
            repository.updateDownloadStatus(DownloadStatus.DOWNLOAD_COMPLETED, result.file, result.url)
         }
         is DownloadFailure -> {
            val error = result.error
            if (error == DownloadErrors.connectionFailed) {
               eventReporter.dispatcher.dispatch(ChatEvent.CHAT_CONNECTION_ERROR)
            } else if (error == DownloadErrors.writeFailed) {
               eventReporter.dispatcher.dispatch(ChatEvent.FILE_DOWNLOAD_ERROR)
            } else if (error !is UnexpectedDownloadError) {
               if (error == DownloadErrors.fileNotFound) {
                  chatViewModel.pendingDownload = PendingDownload(result.url)
                  CoroutineLaunchers.trigger(chatViewModel.downloadRetryTrigger)
               }
            } else {
               eventReporter.dispatcher.dispatch(ChatEvent.UNEXPECTED_ERROR)
            }
            // Every failure resets the status, keyed by the URL from the result rather than
            // downloadUrl.
            repository.updateDownloadStatus(DownloadStatus.TO_DOWNLOAD, null, result.url)
         }
         else -> {}
      }
   }
}
