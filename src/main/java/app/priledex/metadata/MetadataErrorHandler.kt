/*
 * Logs a metadata send failure at error and debug levels, then runs NotifyMetadataError on the
 * main dispatcher.
 */
package app.priledex.metadata

import android.util.Log
import kotlinx.coroutines.withContext

internal suspend fun handleMetadataError(throwable: Throwable) {
    Log.e("PriledexSdk", "sendMetadata() error", throwable)
    Log.d("PriledexSdk", "sendMetadata() error", throwable)
    withContext(ChatSdk.dependencies.dispatchers.mainDispatcher, NotifyMetadataError(2, null))
}
