/*
 * Runs an icon-producing function on Dispatchers.Default and passes a non-null result to a
 * callback on Main.
 */
package pl.pridaria.app.feature.map.marker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MarkerIconRenderTask(private val runner: () -> NBitmapDescriptor?) {
    fun run(coroutineScope: CoroutineScope, callback: (NBitmapDescriptor) -> Unit) {
        val job: Deferred<NBitmapDescriptor?> = coroutineScope.async(Dispatchers.Default) {
            runner()
        }
        // Awaits on Main, so the callback runs there, and a null descriptor skips it.
        coroutineScope.launch(Dispatchers.Main) {
            job.await()?.let { callback(it) }
        }
    }
}
