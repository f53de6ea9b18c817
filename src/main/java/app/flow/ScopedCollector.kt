/*
 * Turns ChannelBridge's throttled forwarding of source into a cold flow.
 */
package app.flow

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

fun <T> ScopedCollector(source: Flow<T>): Flow<T> =
    channelFlow { coroutineScope { ChannelBridge(source, this@channelFlow) } }
