/*
 * Checks an attachment's size through storage before uploading it, and posts
 * TOO_LARGE_ATTACHMENT_FILE instead when the size is over the limit or cannot be read.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import model.LocalFile

class SizeCheckCoroutine(private val viewModel: ChatViewModel2, private val attachment: LocalFile) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storage = viewModel.sizeChecker.storage
        val fileInfo = storage.getFileInfo(attachment)
        val size = fileInfo?.size
        // Attachments are limited to 8 MB
        if (size != null && size <= 8388608L) {
            viewModel.repository.uploadAttachment(attachment)
        } else {
            viewModel.errorEvents.post(ChatError.TOO_LARGE_ATTACHMENT_FILE)
        }
    }
}
