/*
 * Waits three seconds, then passes Idle to the owner's stateFlow.
 */
package app.chat

import kotlinx.coroutines.delay

class DelayedStateCoroutine(val owner: ChatViewModel2) {

    suspend fun run() {
        delay(3000)
        owner.stateFlow.k(null, Idle)
    }
}
