package app.flow

import kotlin.concurrent.withLock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * A [CoroutineScope] whose context can be cancelled and recreated.
 *
 * [reset] cancels all pending work of the current context and replaces it with a new one.
 */
class ResettableScope(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : CoroutineScope {

    private val lock = java.util.concurrent.locks.ReentrantLock()
    /**
     * With SupervisorJob, a failing child does not cancel its siblings.
     */
    @Volatile private var scope: CoroutineContext = SupervisorJob() + dispatcher

    override val coroutineContext: kotlin.coroutines.CoroutineContext
        get() = lock.withLock { scope }

    fun reset() {
        // The lock makes cancel-and-replace atomic, so coroutineContext never returns the
        // cancelled context once reset has run.
        lock.withLock {
            scope.cancel()
            scope = SupervisorJob() + dispatcher
        }
    }
}
