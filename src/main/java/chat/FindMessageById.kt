/*
 * Returns the first message with the given id, or logs and returns null when first finds no match.
 */
package chat

import android.util.Log
import s.ChatMessage

internal suspend fun findMessageById(store: ChatStore, messageId: String): ChatMessage? =
    runCatching {
        store.state().messages.first { it.id == messageId }
    }.onFailure {
        Log.d("PriledexSdk", "Message with id: $messageId not found.")
    }.getOrNull()
