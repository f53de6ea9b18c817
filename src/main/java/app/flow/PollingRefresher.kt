package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Forwards elements from [source] to [target], pausing 300 ms after each one. */
fun <T> CoroutineScope.PollingRefresher(target: ProducerScope<T>, source: ReceiveChannel<T>): Job =
    launch {
        while (true) {
            target.send(source.receive())
            // At most one element reaches target every 300 ms.
            delay(300)
        }
    }
