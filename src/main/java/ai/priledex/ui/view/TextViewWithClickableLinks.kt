/*
 * A text view that finds every kind of link the platform auto-links in its text and makes them
 * clickable, with a LinkTextWatcher attached to this view for text changes. onUrlClick reports a
 * tapped URL as a UrlClickEvent marked as coming from inline text.
 */
package ai.priledex.ui.view

import android.content.Context
import android.text.util.Linkify
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.priledex.metadata.ServiceProvider
import events.ClickSource
import app.ui.view.LinkTextWatcher
import urlclick.UrlClickEvent
import urlclick.UrlClickNotifier

class TextViewWithClickableLinks : AppCompatTextView {

    private val urlClickNotifier: UrlClickNotifier by lazy(ServiceProvider.urlClickNotifierFactory)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0
    ) {
        setLinksClickable(true)
        // Linkify.ALL turns on every auto-link kind the platform supports, such as web addresses,
        // email addresses and phone numbers.
        setAutoLinkMask(Linkify.ALL)
        addTextChangedListener(
            LinkTextWatcher(this)
        )
    }

    // Reports a link tapped inside the inline message text.
    fun onUrlClick(url: String) {
        // The notifier is created through its ServiceProvider factory on the first reported click,
        // so a view that never reports one never creates it.
        urlClickNotifier.notifyUrlClick(UrlClickEvent(url, ClickSource.InlineText))
    }
}
