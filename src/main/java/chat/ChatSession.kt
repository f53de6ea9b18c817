package chat

import app.priledex.metadata.UserMetadata
import priledex.PriledexConfiguration

/**
 * What Priledex was given for the chat: its configuration and the user's metadata, and the
 * conversation store, kept as long as the process lives.
 */
object ChatSession {
    lateinit var configuration: PriledexConfiguration
    var metadata: UserMetadata? = null
    val store: ChatStore by lazy { ChatStore() }
}
