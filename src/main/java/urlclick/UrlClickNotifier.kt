package urlclick

import events.ClickSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A link tapped in the chat, and where it was tapped. */
data class UrlClickEvent(val url: String, val source: ClickSource)

/** Passes the links tapped in the chat's views on to whoever opens them. */
class UrlClickNotifier {
    private val events = MutableSharedFlow<UrlClickEvent>(extraBufferCapacity = 1)
    val clicks: SharedFlow<UrlClickEvent> = events

    fun notifyUrlClick(event: UrlClickEvent) {
        events.tryEmit(event)
    }
}
