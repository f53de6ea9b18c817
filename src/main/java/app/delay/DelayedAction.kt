package app.delay

import kotlin.jvm.internal.x_2
import kotlinx.coroutines.delay

class DelayedAction(
    val scheduler: DelayScheduler,
    val action: x_2,
    val onStart: x_2,
    val onEnd: x_2,
) {
    // Waits for the scheduler's delay, then passes the captured values back to it.
    suspend fun run() {
        // Zero or negative delays return at once; cancellation here skips onDelayElapsed.
        delay(scheduler.delayMillis)
        DelayScheduler.onDelayElapsed(action, onStart, onEnd)
    }
}
