/*
 * Collects a flow into an observer only while the fragment's view lifecycle is at least RESUMED,
 * restarting each time it resumes and cancelling when it drops below.
 */
package app.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleCollectContinuation(
   val fragment: ChatFragment,
   val flow: Flow<Any?>,
   val observer: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      val lifecycle = fragment.viewLifecycleOwner.lifecycle
      lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, CollectStateContinuation(flow, observer))
   }
}
