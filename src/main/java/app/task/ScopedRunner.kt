package app.task

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import priority.RunPriority

// Keeps the host marked as running while the action holds its mutex; the flags are reset on every exit path.
suspend fun CoroutineScope.runScoped(host: WarsawCardDialogLambda, source: TaskSource, action: NotificationKindD) {
    val tracker = host.tracker
    var cancelled: CancellationException? = null
    val j = coroutineContext.job
    try {
        host.running = true
        // running is set before waiting for the mutex, so it also stays true while the action
        // waits for the lock.
        host.mutex.runExclusive(RunPriority.Default, ButtonContentUpdate(source, host, action, j, null))
        tracker.finish()
    } catch (throwable: CancellationException) {
        cancelled = throwable
        host.running = false
        tracker.release(cancelled)
        host.pending = false
        throw throwable
    } catch (throwable: Throwable) {
        host.running = false
        // cancelled is always null on this path, so the tracker is released just as on success.
        tracker.release(cancelled)
        host.pending = false
        throw throwable
    }
    host.running = false
    tracker.release(null)
    host.pending = false
}
