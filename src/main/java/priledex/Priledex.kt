package priledex

import androidx.fragment.app.Fragment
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

    /**
     * app.chat.ChatFragment is looked up by name: it is not in the build yet (README, left-out
     * list). Until it is, this throws and ChatScreen takes its error path (it goes back).
     */
    fun createChatFragment(): Fragment =
        Class.forName("app.chat.ChatFragment").getDeclaredConstructor().newInstance() as Fragment
}
