/*
 * Replaces the message with the given id by the supplied button while keeping the old parentId and
 * isDetailsVisible, then saves the copied list.
 */
package chat

import android.util.Log
import s.ButtonMessage

internal suspend fun updateButtonAfterUpload(
    store: ChatStore,
    button: ButtonMessage,
    messageId: String
): Result<Unit> = runCatching {
    val tempMessages = store.state().messages.toMutableList()
    val index = tempMessages.withIndex().first { it.value.id == messageId }.index
    // A stored message that is not a button makes this cast throw, which is logged as a failure.
    val message = tempMessages[index] as ButtonMessage
    tempMessages[index] = button.copy(
        parentId = message.parentId,
        isDetailsVisible = message.isDetailsVisible
    )
    store.updateMessages(null, tempMessages)
}.onFailure {
    Log.d("PriledexSdk", "Could not update button after successful upload. messageId: $messageId")
}
