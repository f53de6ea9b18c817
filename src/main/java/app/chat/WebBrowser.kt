/*
 * A chat event carrying a URL to open in a browser; equality, hash and toString use only url, so
 * events with equal URLs compare equal.
 */
package app.chat

class WebBrowser(val url: String) : ChatEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebBrowser) return false
        if (url != other.url) return false
        return true
    }
    override fun hashCode(): Int {
        return url.hashCode()
    }
    override fun toString(): String {
        return "WebBrowser(url=" + url + ")"
    }
}
