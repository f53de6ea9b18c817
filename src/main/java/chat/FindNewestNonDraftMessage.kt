/*
 * Returns the last message that is neither a draft nor self-parented. Returns null when none
 * qualifies or reading state fails.
 */
package chat

import android.util.Log
import s.ChatMessage
import s.DraftMessage

internal suspend fun findNewestNonDraftMessage(store: ChatStore): ChatMessage? =
    runCatching {
        store.state().messages.lastOrNull { message ->
            val isDraftMessage = message is DraftMessage
            // A null parentId never counts as self-parented.
            val isDetailsForNonDraftMessage = message.parentId != null && message.parentId == message.id

            !isDraftMessage && !isDetailsForNonDraftMessage
        }
    }.onFailure {
        Log.d("PriledexSdk", "Could not find newest not draft message")
    }.getOrNull()
