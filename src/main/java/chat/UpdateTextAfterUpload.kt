/*
 * Replaces the message with the given id by the supplied text message, keeping the old parentId
 * and isDetailsVisible, then saves the copied list.
 */
package chat

import android.util.Log
import s.TextMessage

internal suspend fun updateTextAfterUpload(
    store: ChatStore,
    textMessage: TextMessage,
    messageId: String
): Result<Unit> = runCatching {
    val tempMessages = store.state().messages.toMutableList()
    val index = tempMessages.withIndex().first { it.value.id == messageId }.index
    // A stored message of another type makes this cast throw, which is logged as a failure.
    val message = tempMessages[index] as TextMessage
    tempMessages[index] = textMessage.copy(
        parentId = message.parentId,
        isDetailsVisible = message.isDetailsVisible
    )
    store.updateMessages(null, tempMessages)
}.onFailure {
    Log.d("PriledexSdk", "Could not update text after successful upload. messageId: $messageId")
}
