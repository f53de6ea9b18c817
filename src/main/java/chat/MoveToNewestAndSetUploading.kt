/*
 * Marks a message as uploading and passes it, with a copied list that lacks it, to the store's
 * moveToNewest before saving that list. An unknown id makes first throw, which is logged as a
 * failure.
 */
package chat

import android.util.Log
import j6.withStatus
import s.MessageStatus

internal suspend fun moveToNewestAndSetUploading(
    store: ChatStore,
    messageId: String
): Result<Unit> = runCatching {
    val tempMessages = store.state().messages.toMutableList()
    val messageIndex = tempMessages.withIndex().first { it.value.id == messageId }.index
    val errorMessage = tempMessages[messageIndex]
        .withStatus(MessageStatus.UPLOADING)
    tempMessages.removeAt(messageIndex)

    store.moveToNewest(messages = tempMessages, messageToMove = errorMessage)
    store.updateMessages(null, tempMessages)
}.onFailure {
    Log.d("PriledexSdk", "moveToNewestAndSetUploadingMessageStatus failed. messageId: $messageId")
}
