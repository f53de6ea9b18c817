/*
 * Flips the details flag of the message with the given id and clears it on every other message,
 * then writes the new list back. Any exception is logged and returned as a failed Result.
 */
package chat

import android.util.Log
import j6.withDetailsVisible

internal suspend fun changeDetailsVisibility(
    store: ChatStore,
    messageId: String
): Result<Unit> = runCatching {
    store.updateMessages(
        null,
        store.state().messages.map { message ->
            when {
                message.id == messageId -> message.withDetailsVisible(isDetailsVisible = !message.isDetailsVisible)
                message.isDetailsVisible -> message.withDetailsVisible(isDetailsVisible = false)
                else -> message
            }
        }
    )
}.onFailure {
    Log.d("PriledexSdk", "changeDetailsVisibility failed")
}
