package pl.pridaria.app.feature.chat

import ai.priledex.ui.view.ChatInputView
import ai.priledex.ui.view.PriledexTypingOnNativeAnimationView
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.DownloadErrorItem
import app.chat.model.MessageStatusType
import app.chat.model.TypingOnItem
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.stubs.ChatStandIn

/**
 * Chat jobs CH1-CH3 and CH7, from the start: the user logs in, opens the
 * contact center from the drawer's contact item and taps the chat; the chat signs in at the chat
 * stand-in, which the chat host setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @get:Rule
    val app = PridariaDriver()

    @get:Rule
    val chatServer = ChatServer(app)

    private val chat get() = chatServer.chat

    /** The rows the chat's list holds. */
    private fun rows(): List<Any?> =
        (chatServer.views().filterIsInstance<RecyclerView>().single().adapter as ListAdapter<*, *>).currentList

    /**
     * Waits for condition while the main looper and Compose (which lays the chat's views out) run;
     * the chat's answers come from the stand-in on other threads, so the wait is in real time (20 s
     * at most).
     */
    private fun awaitChat(condition: () -> Boolean) {
        val end = Instant.now().plusSeconds(20)
        while (!condition() && Instant.now().isBefore(end)) {
            app.idle(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /**
     * Runs the main looper's tasks one at a time until condition holds (20 s at most), without
     * letting Compose lay the chat out: once the typing dots are on screen, their animation (which
     * restarts as it ends) keeps Robolectric's idling from coming back.
     */
    private fun runTasksUntil(condition: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = Instant.now().plusSeconds(20)
        while (!condition() && Instant.now().isBefore(end)) {
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(5) else looper.runOneTask()
        }
        assertTrue(condition())
    }

    private fun send(text: String) {
        val input = chatServer.views().filterIsInstance<ChatInputView>().single()
        input.findViewById<EditText>(R.id.textInput).setText(text)
        input.findViewById<View>(R.id.sendTextButton).performClick()
        app.idle()
    }

    @Test
    fun ch1_ch2_chatOpensFromTheContactCenterAndShowsTheHistory() {
        app.start()
        val id = chatServer.userId()
        chat.agentSays(id, mapOf("__typename" to "Text", "value" to "Welcome to the help desk"))
        chat.agentSays(id, mapOf("__typename" to "Text", "value" to "How can we help?"))
        app.logIn()
        app.click(app.string(R.string.contact))
        app.await(app.string(R.string.contact_center_hotline))
        app.click(app.string(R.string.chat))
        assertEquals("chat/{arg}", app.route())
        awaitChat { chatServer.messageTexts().containsAll(listOf("Welcome to the help desk", "How can we help?")) }
        // Oldest on top, as the stand-in's newest-first page is turned round.
        val texts = chatServer.messageTexts()
        assertTrue(texts.indexOf("Welcome to the help desk") < texts.indexOf("How can we help?"))
    }

    @Test
    fun ch2_aChatWithMoreThanAPageOfHistoryOpensAtItsNewestMessage() {
        val id = chatServer.userId()
        (1..24).forEach { chat.agentSays(id, mapOf("__typename" to "Text", "value" to "Answer $it")) }
        chatServer.openChat()
        awaitChat { "Answer 24" in chatServer.messageTexts() }
    }

    @Test
    fun ch3_textsSentInARowShowOnceEach() {
        chatServer.openChat()
        awaitChat { chatServer.views().filterIsInstance<ChatInputView>().singleOrNull()?.isEnabled == true && chat.isSubscribed(chatServer.userId()) }
        val texts = (1..6).map { "Question $it" }
        texts.forEach(::send)
        // Every send's answer has come: no row is sending any more.
        awaitChat { chatServer.userMessages().size == 6 && rows().none { (it as DownloadErrorItem).deliveryStatus == MessageStatusType.SENDING } }
        assertEquals(texts, rows().map { (it as DownloadErrorItem).message }.sorted())
    }

    @Test
    fun ch3_aTypedTextIsSentAndShown() {
        chatServer.openChat()
        awaitChat { chatServer.views().filterIsInstance<ChatInputView>().singleOrNull()?.isEnabled == true && chatServer.userMessages().isEmpty() }
        send("My bike has a flat tyre")
        awaitChat { "My bike has a flat tyre" in chatServer.messageTexts() }
        assertEquals(listOf("My bike has a flat tyre"), chatServer.userMessages().map { it.payload["value"] })
        // The input is emptied once the text is sent.
        assertEquals("", chatServer.views().filterIsInstance<ChatInputView>().single().findViewById<EditText>(R.id.textInput).text.toString())
    }

    @Test
    fun ch3_aBlankTextIsNotSent() {
        chatServer.openChat()
        awaitChat { chatServer.views().filterIsInstance<ChatInputView>().singleOrNull()?.isEnabled == true }
        send("   ")
        app.idle(Duration.ofSeconds(1))
        assertTrue(chatServer.userMessages().isEmpty())
        // The blank text stays in the input and the send button stays hidden.
        val input = chatServer.views().filterIsInstance<ChatInputView>().single()
        assertEquals("   ", input.findViewById<EditText>(R.id.textInput).text.toString())
        assertEquals(View.GONE, input.findViewById<View>(R.id.sendTextButton).visibility)
    }

    @Test
    fun ch7_deliveryStatusAndTypingIndicator() {
        chatServer.openChat()
        awaitChat { chatServer.views().filterIsInstance<ChatInputView>().singleOrNull()?.isEnabled == true }
        send("Is anyone there?")
        // The server marks the text delivered, and the row says so under it.
        awaitChat { app.string(R.string.priledex_message_delivered) in chatServer.messageTexts() }

        // The agent starts typing (once the chat follows the conversation): the typing row shows its dots.
        val id = chatServer.userId()
        val subscribers = ChatStandIn::class.java.getDeclaredField("subscribers").apply { isAccessible = true }
        awaitChat { synchronized(chat) { (subscribers.get(chat) as Map<*, *>)[id].let { it is List<*> && it.isNotEmpty() } } }
        synchronized(chat) {
            val message = ChatStandIn::class.java.declaredMethods.single { it.name == "message" }.apply { isAccessible = true }
            val publish = ChatStandIn::class.java.declaredMethods.single { it.name == "publish" }.apply { isAccessible = true }
            publish.invoke(chat, id, message.invoke(chat, "agent-1", mapOf("__typename" to "TypingOn", "placeholder" to true), "SENT"))
        }
        runTasksUntil { rows().any { it is TypingOnItem } }

        // The answer replaces the dots, and the user's text, now read, shows no delivery mark.
        synchronized(chat) { chat.agentSays(id, mapOf("__typename" to "Text", "value" to "Yes, how can I help?")) }
        runTasksUntil { rows().none { it is TypingOnItem } && rows().size == 2 }
        awaitChat { "Yes, how can I help?" in chatServer.messageTexts() }
        assertTrue(chatServer.views().filterIsInstance<PriledexTypingOnNativeAnimationView>().none { it.isShown })
        assertEquals("READ", chatServer.userMessages().single().status)
        awaitChat { app.string(R.string.priledex_message_delivered) !in chatServer.messageTexts() }
    }
}
