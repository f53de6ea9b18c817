package pl.pridaria.app.feature.chat

import android.content.Intent
import android.content.pm.ProviderInfo
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import app.chat.ChatViewModel
import app.chat.model.ChatItem
import app.chat.model.ChatRole
import app.chat.model.GenericFileItem
import app.priledex.metadata.JwtToken
import chat.ChatService
import chat.ChatSession
import chat.ChatStore
import files.createAttachment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.pridaria.app.common.CameraFileProvider
import org.robolectric.Shadows.shadowOf
import pl.pridaria.app.PridariaDriver
import pl.pridaria.app.R
import pl.pridaria.stubs.ChatStandIn
import priledex.PriledexConfiguration
import s.CallButton
import s.LinkButton
import s.ReplyButton

/** Chat jobs CH4-CH6 (issues 16, 17): send a file, action buttons, open a received file. */
@RunWith(RobolectricTestRunner::class)
class ChatAttachmentTest {

    @get:Rule
    val app = PridariaDriver()

    private val chat = ChatStandIn()
    private lateinit var userId: String
    private lateinit var viewModel: ChatViewModel
    private val started = mutableListOf<Intent>()

    @Before
    fun startChat() {
        chat.start()
    }

    @After
    fun stopChat() = chat.stop()

    /** From the start: log in, contact center, chat; the chat talks to the chat stand-in. */
    private fun openChat() {
        // The platform attaches the manifest's file provider to the app's process.
        Robolectric.buildContentProvider(CameraFileProvider::class.java).create(ProviderInfo().apply {
            authority = "pl.pridaria.app.fileprovider"
            grantUriPermissions = true
        })
        app.start()
        app.logIn()
        app.click(app.string(R.string.contact))
        app.await(app.string(R.string.contact_center_hotline))
        app.click(app.string(R.string.chat))
        val configured = ChatSession.configuration
        userId = (configured.authenticationType as JwtToken).userId
        ChatSession.configuration = PriledexConfiguration {
            instanceId = configured.instanceId
            authenticationType = configured.authenticationType
            chatHost = chat.url
        }
        viewModel = ChatViewModel(ChatService(ChatSession.configuration, ChatStore()))
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.navigation.collect { it.navigate(app.activity) } }
        waitFor { viewModel.isInputEnabled.value && chat.isSubscribed(userId) }
    }

    private fun waitFor(condition: () -> Boolean) {
        app.compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            generateSequence { shadowOf(app.activity.application).nextStartedActivity }.toCollection(started)
            condition()
        }
    }

    /** A file the user picks, as the picker hands it over: a content uri. */
    private fun pickedFile(name: String, bytes: ByteArray): Uri {
        val file = File(app.activity.cacheDir, name).apply { writeBytes(bytes) }
        val uri = FileProvider.getUriForFile(app.activity, "pl.pridaria.app.fileprovider", file)
        // The provider answers the name and size; its bytes come as a stream here, because closing
        // the provider's file descriptor needs java.io opened to Robolectric on this JVM.
        shadowOf(app.activity.contentResolver).registerInputStream(uri, bytes.inputStream())
        return uri
    }

    @Test
    fun ch4_pickedFileReachesTheServerAndShowsSent() {
        openChat()
        val bytes = "%PDF-1.4 ticket".toByteArray()
        viewModel.sendAttachment(createAttachment(app.activity, pickedFile("ticket.pdf", bytes).toString())!!)
        waitFor { viewModel.messages.value.any { it is GenericFileItem && it.url != null } }
        val stored = chat.files.values.single()
        assertArrayEquals(bytes, stored.bytes)
        assertEquals("application/pdf", stored.contentType)
        assertEquals("ticket.pdf", stored.name)
        val sent = chat.conversations[userId]!!.single()
        assertEquals("File", sent.payload["__typename"])
        assertEquals(userId, sent.authorId)
    }

    @Test
    fun ch4_fileOverTheLimitIsRefused() {
        openChat()
        val toasts = mutableListOf<ChatViewModel.ToastType>()
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.toastEvents.collect { toasts += it } }
        viewModel.sendAttachment(createAttachment(app.activity, pickedFile("video.mp4", ByteArray(8 * 1024 * 1024 + 1)).toString())!!)
        waitFor { toasts.isNotEmpty() }
        assertEquals(listOf(ChatViewModel.ToastType.FILE_TOO_LARGE), toasts)
        assertTrue(chat.files.isEmpty())
    }

    @Test
    fun ch5_actionButtonsOfAnAgentMessage() {
        openChat()
        chat.agentSays(userId, mapOf(
            "__typename" to "PersistentButtonsTemplate", "message" to "How can we help?",
            "buttons" to listOf(
                mapOf("__typename" to "ActionButtonDefault", "caption" to "Bike is broken", "buttonId" to "broken"),
                mapOf("__typename" to "ActionButtonUrl", "caption" to "Price list", "url" to "https://pridaria.example/prices"),
                mapOf("__typename" to "ActionButtonCall", "caption" to "Call us", "phoneNumber" to "+48221234567"),
            )
        ))
        waitFor { viewModel.messages.value.any { it is ChatItem && it.actions.size == 3 } }
        val item = viewModel.messages.value.filterIsInstance<ChatItem>().single { it.actions.isNotEmpty() }
        assertEquals("How can we help?", item.message)

        viewModel.onButtonClicked(item, item.actions.filterIsInstance<ReplyButton>().single())
        waitFor { chat.conversations[userId]!!.any { it.payload["__typename"] == "Button" } }
        assertEquals("broken", chat.conversations[userId]!!.last().payload["buttonId"])
        waitFor { viewModel.messages.value.any { it is ChatItem && it.message == "Bike is broken" && it.sender == ChatRole.SELF } }

        viewModel.onButtonClicked(item, item.actions.filterIsInstance<LinkButton>().single())
        waitFor { started.any { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://pridaria.example/prices", started.last().data.toString())

        viewModel.onButtonClicked(item, item.actions.filterIsInstance<CallButton>().single())
        waitFor { started.any { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:+48221234567", started.last().data.toString())
    }

    @Test
    fun ch6_fileTheAgentSentDownloadsAndOpens() {
        openChat()
        val bytes = "%PDF-1.4 invoice".toByteArray()
        chat.agentSendsFile(userId, bytes, "application/pdf", "invoice.pdf")
        waitFor { viewModel.messages.value.any { it is GenericFileItem } }
        val item = viewModel.messages.value.filterIsInstance<GenericFileItem>().single()
        assertEquals("invoice.pdf", item.fileName)
        assertEquals(s.DownloadStatus.TO_DOWNLOAD, item.downloadState)

        viewModel.onAttachmentClicked(item, null)
        waitFor { started.any { it.action == Intent.ACTION_VIEW } }
        val open = started.last()
        assertEquals("application/pdf", open.type)
        assertArrayEquals(bytes, app.activity.contentResolver.openInputStream(open.data!!)!!.readBytes())
        waitFor { viewModel.messages.value.filterIsInstance<GenericFileItem>().single().downloadState == s.DownloadStatus.DOWNLOAD_COMPLETED }
    }
}
