/*
 * Opens or downloads the file behind a URL. Without storage permission it saves a
 * DownloadOrOpenFile for the URL as the pending action and fires a permission request. Otherwise
 * it posts OpenFile only when a local copy exists and its URI still resolves; every other case
 * downloads.
 */
package app.chat

import android.net.Uri
import events.call
import kotlinx.coroutines.CoroutineScope
import model.FileStatus

class FileAttachmentCoroutine(private val viewModel: ChatViewModel2, private val fileUrl: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!viewModel.permissions.storage.isGranted()) {
            // Remember the request and retry once the permission has been granted
            viewModel.pendingFileAction = DownloadOrOpenFile(fileUrl)
            viewModel.permissionRequest.call()
            return
        }
        val file = viewModel.repository.getFile(fileUrl)
        val localFile = file?.localFile
        val status = file?.status
        // An unknown file has a null status and so takes the else branch, where the missing local
        // copy leads to a download.
        when (status) {
            FileStatus.NOT_DOWNLOADED -> {
                viewModel.downloadFile(fileUrl)
            }
            else -> {
                if (localFile != null) {
                    val contentResolver = viewModel.fileOpener.storage.context.contentResolver
                    val uri = Uri.parse(localFile.uri)
                    // Open the local copy only if it can still be resolved
                    if (contentResolver.getType(uri) != null) {
                        // file cannot be null here because localFile was read from it; the
                        // attachment URL serves as the shown name.
                        val name = file!!.attachment.url
                        viewModel.events.post(OpenFile(localFile, name))
                        return
                    }
                }
                viewModel.downloadFile(fileUrl)
            }
        }
    }
}
