package app.flow

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.channelFlow

/** Forwards each flow emitted by [source], skipping those that arrive while one is still running. */
fun <T> FlagCollector(source: SharedFlow<Flow<T>>): Flow<T> =
    channelFlow {
        // True while a forwarded flow is still collecting; later arrivals are dropped, not queued.
        val busy = AtomicBoolean(false)
        source.collect { flow ->
            if (busy.compareAndSet(false, true)) flow.CancellableCollector(busy, this@channelFlow)
        }
    }
