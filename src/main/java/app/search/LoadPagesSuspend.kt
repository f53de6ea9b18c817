/*
 * Drives one page transition from an event stream. When at least two pages exist, it resets
 * progress and prepares the last two entries. It then collects the events through a tag 0
 * CollectorAdapter, which turns each update into progress. Normal completion clears the count flag
 * and finishes the top entry, while cancellation only clears the flag.
 */
package app.search

import app.dispatch.FlowSource
import app.dispatch.ProgressSink
import app.pages.PageEntry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Prepares the two topmost entries, forwards the collected events as progress and,
 * once [events] completes, finishes the top entry.
 */
class LoadPagesSuspend(
    val owner: SearchOwner,
    val pagesState: FlowSource,
    val loadingFlag: ProgressSink,
    val countState: FlowSource,
) : suspend (Flow<Any?>) -> Unit {
    override suspend fun invoke(events: Flow<Any?>) {
        val pending: PageEntry?
        if ((pagesState.value as List<*>).size > 1) {
            loadingFlag.setProgress(0f)
            // head is the last page and tail is the one before it; both exist because the size was
            // checked to be above 1.
            val head = (pagesState.value as List<PageEntry>).let { it.lastOrNull()!! }
            owner.prepareEntry(head)
            val tail = (pagesState.value as List<PageEntry>).let { pages -> pages.let { it[it.lastIndex - 1] } }
            owner.prepareEntry(tail)
            pending = head
        } else {
            pending = null
        }
        try {
            val adapter = CollectorAdapter(pagesState, countState, loadingFlag, 0)
            events.collect(adapter)
            // The size is read again after collection; pending was set only if the list had more
            // than one page at the start.
            if ((pagesState.value as List<*>).size > 1) {
                countState.value = false
                owner.finishEntry(pending!!, false)
            }
        } catch (e: CancellationException) {
            // On cancellation, the top entry is not finished; only the count flag is cleared.
            if ((pagesState.value as List<*>).size > 1) {
                countState.value = false
            }
        }
    }
}
