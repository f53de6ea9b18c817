package app.priledex.metadata

import android.util.Log
import kotlinx.coroutines.withContext
import model.MetadataRequest

internal suspend fun sendMetadata(metadata: UserMetadata) {
    // The mapper is resolved before the request is built from the extra parameters.
    ChatSdk.dependencies.metadataMapper
    val x = MetadataRequest(metadata.extraParams)

    // If send throws, the success log and notification below never run.
    val result = ChatSdk.dependencies.metadataSender
    result.send(x)

    Log.i("PriledexSdk", "sendMetadata() success")
    withContext(ChatSdk.dependencies.dispatchers.mainDispatcher, NotifyMetadataSent(2, null))
}
