/*
 * Returns the first FileMessage with the given fileId. When none matches, first throws, so the
 * miss is logged and becomes null.
 */
package chat

import android.util.Log
import s.FileMessage

internal suspend fun findFileMessageById(store: ChatStore, fileId: String): FileMessage? =
    runCatching {
        store.state().messages.first { it is FileMessage && it.fileId == fileId } as FileMessage
    }.onFailure {
        Log.d("PriledexSdk", "Message with flleId: $fileId not found.")
    }.getOrNull()
