/*
 * Runs a collection of the flow, passing each value to the callback through a kind-0
 * CollectorAdapter.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CollectStateContinuation(
   val flow: Flow<Any?>,
   val collector: (Any?) -> Unit,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      flow.collect(CollectorAdapter(0, collector))
   }
}
