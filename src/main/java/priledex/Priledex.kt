package priledex

import androidx.fragment.app.Fragment
import app.chat.ChatFragment
import app.priledex.metadata.UserMetadata
import chat.ChatSession

/**
 * The chat's entry point for the app: it is configured (instance, sign-in, host) and given the
 * user's metadata, then creates the chat fragment.
 */
object Priledex {
    fun setConfiguration(configuration: PriledexConfiguration) {
        ChatSession.configuration = configuration
    }

    fun setMetadata(metadata: UserMetadata) {
        ChatSession.metadata = metadata
    }

    fun createChatFragment(): Fragment = ChatFragment()
}
