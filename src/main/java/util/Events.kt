package util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** A stream of one-off UI events: each is delivered once to the collector present. */
fun <T> eventFlow(): MutableSharedFlow<T> = MutableSharedFlow(extraBufferCapacity = 64)

fun <T> MutableSharedFlow<T>.emitEvent(value: T) {
    tryEmit(value)
}

fun MutableSharedFlow<Unit>.emitEvent() {
    tryEmit(Unit)
}

fun <T> MutableSharedFlow<T>.asEventFlow(): Flow<T> = this
