package app.chat

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.chat.model.ChatItem
import app.chat.model.DownloadErrorItem
import app.chat.model.ChatListItem
import app.chat.model.ChatRole
import app.chat.model.GenericFileItem
import app.chat.model.LoadingItem
import app.chat.model.MessageStatusType
import app.chat.model.TypingOnItem
import chat.ChatService
import files.Attachment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.pridaria.app.R
import chat.ChatSession
import s.ChatMessage
import s.FileMessage
import s.MessageStatus
import s.TextMessage
import s.User
import util.emitEvent
import util.eventFlow

/**
 * State and actions of ChatFragment. On creation it signs in, loads the newest history page and
 * follows new messages; when the server cannot be reached it shows the banner and keeps the input
 * off.
 */
class ChatViewModel(private val service: ChatService) : ViewModel() {

    enum class ToastType(val messageRes: Int) {
        PERMISSION_DENIED(R.string.priledex_permission_denied),
        FILE_TOO_LARGE(R.string.priledex_file_too_large),
        SEND_FAILED(R.string.priledex_send_failed),
    }

    /** Where a tap leads outside the chat (a ChatEvent). */
    abstract class Navigation {
        abstract fun navigate(activity: Activity)
    }

    class PendingDownload(val url: String)

    val messages = MutableStateFlow<List<ChatListItem>>(emptyList())
    val isLoading = MutableStateFlow(true)
    val isInputEnabled = MutableStateFlow(false)
    val isBannerVisible = MutableStateFlow(false)
    val isHeaderVisible = MutableStateFlow(true)
    val isRecyclerVisible = MutableStateFlow(false)

    val navigation = eventFlow<Navigation>()
    val filePickerEvents = eventFlow<Intent>()
    val permissionDeniedEvents = eventFlow<Unit>()
    val toastEvents = eventFlow<ToastType>()
    val scrollToBottomEvents = eventFlow<Unit>()
    val permissionRequestEvents = eventFlow<Array<String>>()

    var pendingDownload: PendingDownload? = null

    private val isTyping = MutableStateFlow(false)
    private var hasOlderMessages = true
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            service.store.states.collect { showMessages(it.messages) }
        }
        viewModelScope.launch {
            isTyping.collect { showMessages(service.store.state().messages) }
        }
        connect()
    }

    private fun connect() {
        viewModelScope.launch {
            runCatching {
                hasOlderMessages = service.fetchHistory()
                isInputEnabled.value = true
                isRecyclerVisible.value = true
                isBannerVisible.value = false
                isLoading.value = false
                service.newMessages().collect { node ->
                    if (node.payload.typename == "TypingOn") {
                        isTyping.value = true
                    } else {
                        isTyping.value = false
                        service.addMessage(node)
                    }
                }
            }.onFailure {
                Log.d("PriledexSdk", "chat connection failed", it)
                isLoading.value = false
                isBannerVisible.value = true
            }
        }
    }

    private fun showMessages(chatMessages: List<ChatMessage>) {
        val items = chatMessages.mapNotNull { toItem(it) }
        messages.value = items + listOfNotNull(if (isTyping.value) TypingOnItem("typing", ChatRole.OTHER, false) else null)
    }

    private fun toItem(message: ChatMessage): ChatListItem? {
        val sender = if (message.author == User) ChatRole.SELF else ChatRole.OTHER
        val status = when (message.status) {
            MessageStatus.UPLOADING -> MessageStatusType.SENDING
            MessageStatus.SENT -> MessageStatusType.SENT
            MessageStatus.DELIVERED -> MessageStatusType.DELIVERED
            MessageStatus.READ -> MessageStatusType.READ
            MessageStatus.ERROR -> MessageStatusType.FAILED
        }
        return when (message) {
            // The list's text row (view type Text, with the delivery status) is the one the
            // adapter binds for a DownloadErrorItem.
            is TextMessage -> DownloadErrorItem(message.id, sender, message.timestamp, false, message.text, false, status)
            is FileMessage -> GenericFileItem(
                message.id, message.id, sender, message.timestamp, message.fileName, message.url, false,
                message.downloadStatus, status
            )
            else -> null
        }
    }

    fun sendMessage(text: String) {
        if (text.isBlank()) return
        viewModelScope.launch {
            service.sendText(text)
            scrollToBottomEvents.emitEvent()
        }
    }

    fun loadMoreMessages() {
        if (!hasOlderMessages || loadJob?.isActive == true || !isInputEnabled.value) return
        loadJob = viewModelScope.launch {
            messages.value = listOf<ChatListItem>(LoadingItem) + messages.value
            hasOlderMessages = runCatching { service.fetchHistory() }.getOrDefault(false)
            showMessages(service.store.state().messages)
        }
    }

    fun onPickAttachmentClicked() {
        filePickerEvents.emitEvent(
            Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png", "image/gif", "video/mp4", "application/pdf"))
        )
    }

    /** Attachments are limited to 8 MB. */
    fun sendAttachment(attachment: Attachment) {
        if (attachment.size == null || attachment.size > 8388608L) {
            toastEvents.emitEvent(ToastType.FILE_TOO_LARGE)
        }
    }

    fun onLinkClicked(url: String) {
        navigation.emitEvent(WebBrowser(url))
    }

    fun onRetryClicked(item: Any?) {
        val textItem = item as? DownloadErrorItem ?: return
        if (textItem.deliveryStatus == MessageStatusType.FAILED) {
            viewModelScope.launch {
                val messages = service.store.state().messages.filter { it.id != textItem.id }
                service.store.updateMessages(null, messages)
                service.sendText(textItem.message)
            }
        }
    }

    /** A URL button opens its page, a call button the dialer. */
    fun onButtonClicked(item: Any, button: Any?) {
        when (button) {
            is s.UrlActionButton -> navigation.emitEvent(WebBrowser(button.url))
            is s.CallActionButton -> navigation.emitEvent(PhoneApp(button.phoneNumber))
        }
    }

    /** A quick reply is sent as the user's text. */
    fun onQuickReplyClicked(item: Any, button: Any?) {
        val quickButton = button as? app.chat.model.QuickButton ?: return
        sendMessage(quickButton.caption)
    }

    fun onImageClicked(item: Any, url: Any?) {
        if (url is String) navigation.emitEvent(Gallery(url))
    }

    /** A file opens in the app that handles its url. */
    fun onAttachmentClicked(item: Any?, attachment: Any?) {
        val url = (attachment as? String) ?: (item as? GenericFileItem)?.url ?: return
        downloadFile(url)
    }

    /** An agent's message on screen is reported read. */
    fun onMessageShown(item: Any?) {
        val textItem = item as? DownloadErrorItem ?: return
        if (textItem.sender == ChatRole.OTHER) {
            viewModelScope.launch { runCatching { service.markRead(textItem.timestamp) } }
        }
    }

    fun downloadFile(url: String) {
        onLinkClicked(url)
    }

    fun onPriledexLogoClicked() = Unit
    fun onTextInputTouched() = scrollToBottomEvents.emitEvent()
    fun onTextChanged(text: String) = Unit
    fun onFirstVisibleItemChanged(position: Int) = Unit
    fun onLastVisibleItemChanged(position: Int) = Unit
    fun onBannerClosed() {
        isBannerVisible.value = false
    }

    object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ChatViewModel(ChatService(ChatSession.configuration, ChatSession.store)) as T
    }
}
