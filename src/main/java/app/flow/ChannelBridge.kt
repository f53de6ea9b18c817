/*
 * Throttles source into a producer: the conflated channel keeps only the newest value, which
 * PollingRefresher forwards with a 300 ms pause after each send.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** Collects [source] into a conflated channel that [PollingRefresher] drains into [consumer]. */
suspend fun <T> CoroutineScope.ChannelBridge(source: Flow<T>, consumer: ProducerScope<T>) {
    val channel = Channel<T>(Channel.CONFLATED)
    val collectJob = PollingRefresher(consumer, channel)
    source.collect { channel.send(it) }
    collectJob.cancelAndJoin()
    // After the refresher stops, the last value may still sit in the channel, so it is sent here
    // and not dropped.
    channel.tryReceive().getOrNull()?.let { consumer.send(it) }
}
