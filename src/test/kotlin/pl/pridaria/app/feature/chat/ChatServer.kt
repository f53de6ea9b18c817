package pl.pridaria.app.feature.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import chat.ChatSession
import chat.ChatStore
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.rules.ExternalResource
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.stubs.ChatStandIn

/**
 * The chat job tests' part of the host: the chat stand-in, which the chat host setting points at,
 * the way to the chat from the contact center, and what the tests read of the chat's screen.
 */
class ChatServer(private val app: PridariaDriver) : ExternalResource() {

    val chat = ChatStandIn()

    override fun before() {
        System.setProperty("pridaria.chatHost", chat.start())
        // A new process starts with an empty conversation store (it is process-wide; the tests of
        // a class share the JVM).
        @Suppress("UNCHECKED_CAST")
        val states = ChatStore::class.java.getDeclaredField("_states").apply { isAccessible = true }
            .get(ChatSession.store) as MutableStateFlow<ChatStore.State>
        states.value = ChatStore.State()
    }

    override fun after() {
        chat.stop()
        System.clearProperty("pridaria.chatHost")
    }

    fun userId(): String = app.standIn.state.userByMobile("48" + PridariaDriver.TEST_PHONE)!!.id

    /** Starts the app, logs in and taps the contact center's chat button. */
    fun openChat() {
        app.start()
        app.logIn()
        app.click(app.string(R.string.contact))
        app.await(app.string(R.string.contact_center_hotline))
        app.click(app.string(R.string.chat))
    }

    /** The chat's views: the fragment's layout inside the chat screen. */
    fun views(): Sequence<View> = (app.activity.window.decorView as ViewGroup).descendants

    /** The texts the chat's message list shows, top to bottom. */
    fun messageTexts(): List<String> =
        views().filterIsInstance<RecyclerView>().firstOrNull()?.descendants.orEmpty()
            .filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

    /** What the user sent, as the stand-in received it. */
    fun userMessages(): List<ChatStandIn.Message> {
        val id = userId()
        return synchronized(chat) { chat.conversations[id].orEmpty().filter { it.authorId == id } }
    }
}
