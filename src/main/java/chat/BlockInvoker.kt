package chat

import kotlinx.coroutines.CoroutineScope

// Wraps a suspend block as a coroutine body that returns the block's result
internal fun invokeBlock(block: suspend () -> Any?): suspend CoroutineScope.() -> Any? = { block() }
