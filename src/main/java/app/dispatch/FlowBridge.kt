package app.dispatch

import kotlinx.coroutines.CoroutineScope

class FlowBridge(
    private val block: suspend ScopedFlow.() -> Unit,
    private val source: FlowSource,
) {
    suspend operator fun CoroutineScope.invoke() {
        // Wraps the source with the calling scope's context so the block runs within it.
        val scopedSource = ScopedFlow(source, this.coroutineContext)
        // block is suspend lambda on ScopedFlow receiver, so we must call with receiver
        block(scopedSource)
    }
}
