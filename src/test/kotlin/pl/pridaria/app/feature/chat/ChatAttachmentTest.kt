package pl.pridaria.app.feature.chat

import ai.priledex.ui.view.ActionButtonView
import ai.priledex.ui.view.ChatInputView
import android.app.Activity
import android.content.Intent
import android.content.pm.ProviderInfo
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.app.common.CameraFileProvider

/**
 * Chat jobs CH4-CH6, from the start: the user logs in, opens the chat from the
 * contact center, and sends a file through the file picker, taps an agent's action buttons and
 * opens a file the agent sent; the chat talks to the chat stand-in the chat host setting names.
 */
@RunWith(RobolectricTestRunner::class)
class ChatAttachmentTest {

    @get:Rule
    val app = PridariaDriver()

    @get:Rule
    val chatServer = ChatServer(app)

    private val chat get() = chatServer.chat
    private val started = mutableListOf<Intent>()

    private fun openChat() {
        // The platform attaches the manifest's file provider to the app's process.
        Robolectric.buildContentProvider(CameraFileProvider::class.java).create(ProviderInfo().apply {
            authority = "pl.pridaria.app.fileprovider"
            grantUriPermissions = true
        })
        chatServer.openChat()
        awaitChat { input()?.isEnabled == true && chat.isSubscribed(chatServer.userId()) }
    }

    private fun input(): ChatInputView? = chatServer.views().filterIsInstance<ChatInputView>().singleOrNull()

    /**
     * Waits for [condition], collecting the activities the app starts meanwhile; each round lets
     * Compose lay out the chat's views (the list's layout requests go through Compose's AndroidView).
     */
    private fun awaitChat(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            app.idle(Duration.ofMillis(50))
            generateSequence { shadowOf(app.activity.application).nextStartedActivity }.toCollection(started)
            if (condition()) return
        }
        throw AssertionError("chat condition not met; the list shows " + chatServer.messageTexts())
    }

    /** Taps the message list's row that shows [text] where the row takes taps. */
    private fun tapRow(text: String) {
        val label = chatServer.views().filterIsInstance<RecyclerView>().first().descendants
            .filterIsInstance<TextView>().first { it.isShown && it.text.toString() == text }
        generateSequence<View>(label) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        app.idle()
    }

    /** The user picks a file in the picker the attachment button opened; it hands back a content uri. */
    private fun pickFile(name: String, bytes: ByteArray) {
        input()!!.findViewById<View>(R.id.pickAttachmentButton)!!.performClick()
        app.idle()
        val picker = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val file = File(app.activity.cacheDir, name).apply { writeBytes(bytes) }
        val uri = FileProvider.getUriForFile(app.activity, "pl.pridaria.app.fileprovider", file)
        // The provider answers the name and size; its bytes come as a stream here, because closing
        // the provider's file descriptor needs java.io opened to Robolectric on this JVM.
        shadowOf(app.activity.contentResolver).registerInputStream(uri, bytes.inputStream())
        shadowOf(app.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        app.idle()
    }

    @Test
    fun ch4_aPickedFileIsUploadedAndSent() {
        openChat()
        val bytes = "%PDF-1.4 ticket".toByteArray()
        pickFile("ticket.pdf", bytes)
        awaitChat { chatServer.userMessages().isNotEmpty() }
        val stored = synchronized(chat) { chat.files.values.single() }
        assertArrayEquals(bytes, stored.bytes)
        assertEquals("application/pdf", stored.contentType)
        assertEquals("ticket.pdf", stored.name)
        assertEquals("File", chatServer.userMessages().single().payload["__typename"])
        // The row shows the file under its name, and the server's delivery mark.
        awaitChat { "ticket.pdf" in chatServer.messageTexts() && app.string(R.string.priledex_message_delivered) in chatServer.messageTexts() }
    }

    @Test
    fun ch4_aFileOverTheLimitIsRefused() {
        openChat()
        pickFile("ride.mp4", ByteArray(8 * 1024 * 1024 + 1))
        assertEquals(app.string(R.string.priledex_file_too_large), ShadowToast.getTextOfLatestToast())
        app.idle(Duration.ofSeconds(1))
        assertTrue(synchronized(chat) { chat.files.isEmpty() } && chatServer.userMessages().isEmpty())
    }

    @Test
    fun ch5_actionButtonsOfAnAgentMessage() {
        openChat()
        chat.agentSays(chatServer.userId(), mapOf(
            "__typename" to "PersistentButtonsTemplate", "message" to "How can we help?",
            "buttons" to listOf(
                mapOf("__typename" to "ActionButtonDefault", "caption" to "Bike is broken", "buttonId" to "broken"),
                mapOf("__typename" to "ActionButtonUrl", "caption" to "Price list", "url" to "https://pridaria.example/prices"),
                mapOf("__typename" to "ActionButtonCall", "caption" to "Call us", "phoneNumber" to "+48221234567"),
            )
        ))
        awaitChat { "How can we help?" in chatServer.messageTexts() && chatServer.views().filterIsInstance<ActionButtonView>().count { it.isShown } == 3 }
        fun button(caption: String) = chatServer.views().filterIsInstance<ActionButtonView>().single { it.isShown && it.buttonText == caption }

        // A default button is sent to the conversation and shown as the user's answer.
        button("Bike is broken").performClick()
        awaitChat { chatServer.userMessages().isNotEmpty() }
        assertEquals(mapOf("__typename" to "Button", "buttonId" to "broken"), chatServer.userMessages().single().payload)
        // The button's caption shows as the user's row (beside the button itself), delivered.
        awaitChat {
            chatServer.messageTexts().count { it == "Bike is broken" } == 2 && app.string(R.string.priledex_message_delivered) in chatServer.messageTexts()
        }

        // A URL button opens its page, a call button the dialer.
        button("Price list").performClick()
        awaitChat { started.any { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://pridaria.example/prices", started.last().data.toString())
        button("Call us").performClick()
        awaitChat { started.any { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:+48221234567", started.last().data.toString())
    }

    @Test
    fun ch6_aFileTheAgentSentIsDownloadedAndOpened() {
        openChat()
        val bytes = "%PDF-1.4 invoice".toByteArray()
        chat.agentSendsFile(chatServer.userId(), bytes, "application/pdf", "invoice.pdf")
        awaitChat { "invoice.pdf" in chatServer.messageTexts() }
        tapRow("invoice.pdf")
        awaitChat { started.any { it.action == Intent.ACTION_VIEW } }
        val open = started.last()
        assertEquals("application/pdf", open.type)
        assertTrue(open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertArrayEquals(bytes, app.activity.contentResolver.openInputStream(open.data!!)!!.readBytes())

        // A second tap opens the file already here, without downloading it again.
        started.clear()
        tapRow("invoice.pdf")
        awaitChat { started.any { it.action == Intent.ACTION_VIEW } }
        assertEquals(open.data, started.last().data)
    }

    @Test
    fun ch6_aFileGoneFromTheServerIsNotOpened() {
        openChat()
        val sent = chat.agentSendsFile(chatServer.userId(), "%PDF-1.4".toByteArray(), "application/pdf", "gone.pdf")
        awaitChat { "gone.pdf" in chatServer.messageTexts() }
        synchronized(chat) { chat.files.remove(sent.payload["fileId"]) }
        tapRow("gone.pdf")
        awaitChat { ShadowToast.getTextOfLatestToast() == app.string(R.string.priledex_download_failed) }
        assertTrue(started.none { it.action == Intent.ACTION_VIEW })
    }
}
