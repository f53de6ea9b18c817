/*
 * Replaces the message with the given id by the supplied file message and marks it
 * DOWNLOAD_COMPLETED. It keeps the old parentId, details flag, localPath and contentUri, then
 * saves the list.
 */
package chat

import android.util.Log
import s.DownloadStatus
import s.FileMessage

internal suspend fun updateFileAfterUpload(
    store: ChatStore,
    fileMessage: FileMessage,
    messageId: String
): Result<Unit> = runCatching {
    val tempMessages = store.state().messages.toMutableList()
    val index = tempMessages.withIndex().first { it.value.id == messageId }.index
    // A stored message of another type makes this cast throw.
    val message = tempMessages[index] as FileMessage
    val localPath = message.localPath
    tempMessages[index] = fileMessage.copy(
        parentId = message.parentId,
        isDetailsVisible = message.isDetailsVisible,
        localPath = localPath,
        contentUri = message.contentUri,
        downloadStatus = DownloadStatus.DOWNLOAD_COMPLETED
    )
    store.updateMessages(null, tempMessages)
}.onFailure {
    Log.d("PriledexSdk", "Could not update file after successful upload. messageId: $messageId")
}
