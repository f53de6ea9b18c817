/*
 * Puts the new content URI and download status on the first FileMessage with the given fileId in a
 * copied list, then saves the list. Any failure is logged and returned as a failed Result.
 */
package chat

import android.util.Log
import s.ContentUri
import s.DownloadStatus
import s.FileMessage

internal suspend fun setFileDownloadStatus(
    store: ChatStore,
    fileInfo: ContentUri,
    downloadStatus: DownloadStatus,
    fileId: String
) = runCatching {
    val tempMessages = store.state().messages.toMutableList()
    // first throws NoSuchElementException when no file message has this fileId.
    val index = tempMessages.withIndex().first { it.value is FileMessage && (it.value as FileMessage).fileId == fileId }.index
    val message = tempMessages[index] as FileMessage
    tempMessages[index] = message.copy(
        contentUri = fileInfo,
        downloadStatus = downloadStatus
    )
    store.updateMessages(null, tempMessages)
}.onFailure {
    Log.d("PriledexSdk", "Could not change file download status. fileId: $fileId")
}
