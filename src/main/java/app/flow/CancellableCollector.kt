package app.flow

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Sends this flow into [collector] and clears [busy] once it completes; a cancellation cancels
 * [collector] instead. */
fun <T> Flow<T>.CancellableCollector(busy: AtomicBoolean, collector: ProducerScope<T>): Job =
    collector.launch {
        try {
            this@CancellableCollector.collect { collector.send(it) }
            // Cleared only on normal completion, letting FlagCollector accept the next flow.
            busy.set(false)
        } catch (e: CancellationException) {
            // Cancelling this collection cancels the whole collector, ending its channel flow.
            collector.cancel(e)
        }
    }
