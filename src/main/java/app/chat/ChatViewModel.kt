/*
 * Turns the ChatService store's messages into the rows ChatFragment shows, and turns the
 * fragment's taps into service calls or one-off events. Two collectors rebuild the list, one on
 * each store change and one on each change of the typing flag, and both go through showMessages.
 * connect loads history, enables the input and then stays in one coroutine collecting new
 * messages, so a failure at any point on that path shows the banner. Navigation, file picking,
 * permission requests, toasts and scrolling reach the fragment as events rather than state.
 */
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
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import app.priledex.metadata.ChatSdk
import s.ButtonMessage
import s.CallActionButton
import s.ChatMessage
import s.DefaultActionButton
import s.DownloadStatus
import s.UrlActionButton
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

    /**
     * Each toast carries the string resource that is shown for it.
     */
    enum class ToastType(val messageRes: Int) {
        PERMISSION_DENIED(R.string.priledex_permission_denied),
        FILE_TOO_LARGE(R.string.priledex_file_too_large),
        SEND_FAILED(R.string.priledex_send_failed),
        DOWNLOAD_FAILED(R.string.priledex_download_failed),
    }

    /** Where a tap leads outside the chat (a ChatEvent). */
    abstract class Navigation {
        /**
         * Each subclass builds and starts its own Intent from the given activity; this view model
         * only emits the object.
         */
        abstract fun navigate(activity: Activity)
    }

    class PendingDownload(val url: String)

    /**
     * The whole row list is replaced by showMessages. loadMoreMessages also puts a LoadingItem in
     * front while a page loads.
     */
    val messages = MutableStateFlow<List<ChatListItem>>(emptyList())
    /**
     * The starting values mean the spinner shows, the input is off and the list is hidden until
     * connect has loaded the first page.
     */
    val isLoading = MutableStateFlow(true)
    val isInputEnabled = MutableStateFlow(false)
    val isBannerVisible = MutableStateFlow(false)
    val isHeaderVisible = MutableStateFlow(true)
    val isRecyclerVisible = MutableStateFlow(false)

    /**
     * One-off events, unlike the state flows above; each is sent with emitEvent.
     */
    val navigation = eventFlow<Navigation>()
    val filePickerEvents = eventFlow<Intent>()
    val permissionDeniedEvents = eventFlow<Unit>()
    val toastEvents = eventFlow<ToastType>()
    val scrollToBottomEvents = eventFlow<Unit>()
    val permissionRequestEvents = eventFlow<Array<String>>()

    /**
     * downloadFile stores the url here before it asks for the storage permission.
     */
    var pendingDownload: PendingDownload? = null

    /**
     * Set when a TypingOn payload arrives and cleared by the next other message. The second
     * collector in init redraws the list whenever it changes.
     */
    private val isTyping = MutableStateFlow(false)
    /**
     * Starts true and then takes what each fetchHistory returns. loadMoreMessages stops asking
     * once it is false.
     */
    private var hasOlderMessages = true
    /**
     * The running page load, so a second request while it runs starts nothing.
     */
    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            service.store.states.collect { showMessages(it.messages) }
        }
        viewModelScope.launch {
            // Redraws from the store's current state, so the typing row can appear or disappear
            // without any store change.
            isTyping.collect { showMessages(service.store.state().messages) }
        }
        connect()
    }

    private fun connect() {
        viewModelScope.launch {
            runCatching {
                // The first history page decides whether older pages remain. The input and list
                // are shown only after it succeeds.
                hasOlderMessages = service.fetchHistory()
                isInputEnabled.value = true
                isRecyclerVisible.value = true
                isBannerVisible.value = false
                isLoading.value = false
                // collect holds this coroutine for as long as the stream is open, so the onFailure
                // below also handles a stream that fails later.
                service.newMessages().collect { node ->
                    if (node.payload.typename == "TypingOn") {
                        isTyping.value = true
                    } else {
                        // Any other payload ends the typing state and goes into the store, and the
                        // first collector then shows it.
                        isTyping.value = false
                        service.addMessage(node)
                    }
                }
            }.onFailure {
                Log.d("PriledexSdk", "chat connection failed", it)
                // Loading ends and the banner shows. isInputEnabled keeps its value, so it stays
                // false when the first page never loaded.
                isLoading.value = false
                isBannerVisible.value = true
            }
        }
    }

    private fun showMessages(chatMessages: List<ChatMessage>) {
        // Messages of other kinds give null from toItem and are dropped here.
        val items = chatMessages.mapNotNull { toItem(it) }
        // The typing row comes after all messages. For example, three messages while the other
        // side is typing give four items, the last of which is a TypingOnItem.
        messages.value = items + listOfNotNull(if (isTyping.value) TypingOnItem("typing", ChatRole.OTHER, false) else null)
    }

    private fun toItem(message: ChatMessage): ChatListItem? {
        // Only an author equal to User counts as SELF; every other author is OTHER.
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
            // An agent's template shows its buttons in the row with action buttons.
            is TextMessage -> if (message.actions.isNotEmpty()) {
                ChatItem(message.id, message.id, sender, message.timestamp, false, message.text, false, status, message.actions)
            } else {
                DownloadErrorItem(message.id, sender, message.timestamp, false, message.text, false, status)
            }
            // A pressed button shows as the user's text: its caption.
            is ButtonMessage -> DownloadErrorItem(message.id, sender, message.timestamp, false, message.caption, false, status)
            is FileMessage -> GenericFileItem(
                message.id, message.id, sender, message.timestamp, message.fileName, message.url, false,
                message.downloadStatus, status
            )
            else -> null
        }
    }

    fun sendMessage(text: String) {
        // Blank text, including empty text, is dropped before any coroutine starts.
        if (text.isBlank()) return
        viewModelScope.launch {
            service.sendText(text)
            // The scroll event is emitted only after sendText returns.
            scrollToBottomEvents.emitEvent()
        }
    }

    fun loadMoreMessages() {
        // Nothing loads when the last page reported no older messages, when a load is running, or
        // while the input is off (not connected).
        if (!hasOlderMessages || loadJob?.isActive == true || !isInputEnabled.value) return
        loadJob = viewModelScope.launch {
            // The loading row goes in front at once. showMessages below replaces the whole list,
            // which removes it.
            messages.value = listOf<ChatListItem>(LoadingItem) + messages.value
            // A failed page leaves hasOlderMessages true, so a later request can try again.
            hasOlderMessages = runCatching { service.fetchHistory() }
                .onFailure { Log.d("PriledexSdk", "history page failed", it) }
                .getOrDefault(true)
            showMessages(service.store.state().messages)
        }
    }

    fun onPickAttachmentClicked() {
        // The picker accepts any openable content, narrowed by EXTRA_MIME_TYPES to JPEG, PNG, GIF,
        // MP4 and PDF.
        filePickerEvents.emitEvent(
            Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png", "image/gif", "video/mp4", "application/pdf"))
        )
    }

    /** Attachments are limited to 8 MB. */
    fun sendAttachment(attachment: Attachment) {
        // An unknown size counts as too large. The limit is 8388608 bytes (8 * 1024 * 1024), so a
        // file of exactly that size is accepted.
        if (attachment.size == null || attachment.size > 8388608L) {
            toastEvents.emitEvent(ToastType.FILE_TOO_LARGE)
            return
        }
        viewModelScope.launch {
            service.sendFile(attachment)
            scrollToBottomEvents.emitEvent()
        }
    }

    fun onLinkClicked(url: String) {
        navigation.emitEvent(WebBrowser(url))
    }

    fun onRetryClicked(item: Any?) {
        // A pressed button (shown as a text row) or a file is sent again as what it was.
        val failedId = (item as? DownloadErrorItem)?.id ?: (item as? GenericFileItem)?.id
        val failed = service.store.states.value.messages.firstOrNull { it.id == failedId }
        // Button presses and files are resent by their id through the service, so the message is
        // kept.
        if (failed is ButtonMessage || failed is FileMessage) {
            viewModelScope.launch { service.resend(failed.id) }
            return
        }
        val textItem = item as? DownloadErrorItem ?: return
        // A text row is retried only when its delivery failed. Its message is removed from the
        // store, and its text is then sent again through sendText.
        if (textItem.deliveryStatus == MessageStatusType.FAILED) {
            viewModelScope.launch {
                val messages = service.store.state().messages.filter { it.id != textItem.id }
                service.store.updateMessages(null, messages)
                service.sendText(textItem.message)
            }
        }
    }

    /** A URL button opens its page, a call button the dialer, a default button is sent. */
    fun onButtonClicked(item: Any, button: Any?) {
        // Any other button type does nothing, and item is not used.
        when (button) {
            is UrlActionButton -> navigation.emitEvent(WebBrowser(button.url))
            is CallActionButton -> navigation.emitEvent(PhoneApp(button.phoneNumber))
            is DefaultActionButton -> sendButton(button.buttonId, button.text)
        }
    }

    /** A quick reply is sent as a button press: its id, shown as its caption. */
    fun onQuickReplyClicked(item: Any, button: Any?) {
        // Anything other than a QuickButton is ignored.
        val quickButton = button as? app.chat.model.QuickButton ?: return
        sendButton(quickButton.buttonId, quickButton.caption)
    }

    private fun sendButton(buttonId: String, caption: String) {
        viewModelScope.launch {
            service.sendButton(buttonId, caption)
            scrollToBottomEvents.emitEvent()
        }
    }

    fun onImageClicked(item: Any, url: Any?) {
        // A url that is not a String is ignored.
        if (url is String) navigation.emitEvent(Gallery(url))
    }

    /** A file opens in the app that handles its url. */
    fun onAttachmentClicked(item: Any?, attachment: Any?) {
        // A String attachment takes precedence. Otherwise the url of a GenericFileItem is used,
        // and anything else does nothing.
        val url = (attachment as? String) ?: (item as? GenericFileItem)?.url ?: return
        downloadFile(url)
    }

    /** An agent's message on screen is reported read. */
    fun onMessageShown(item: Any?) {
        val textItem = item as? DownloadErrorItem ?: return
        // Only rows from the other side are reported, using the row's timestamp. A failure of
        // markRead is swallowed.
        if (textItem.sender == ChatRole.OTHER) {
            viewModelScope.launch { runCatching { service.markRead(textItem.timestamp) } }
        }
    }

    /**
     * Opens the file of the message with this url: a file already here opens at once, any other
     * is downloaded first. Without the storage permission the download waits for it.
     */
    fun downloadFile(url: String) {
        val context = ChatSdk.dependencies.application
        // On Q and above, access counts as granted without any permission check.
        val granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            pendingDownload = PendingDownload(url)
            // The request asks for read and write storage together.
            permissionRequestEvents.emitEvent(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return
        }
        viewModelScope.launch {
            // The first FileMessage with this url is reused when its download has completed and
            // the content resolver still gives a type for its uri; otherwise the file is
            // downloaded again.
            val message = service.store.state().messages.filterIsInstance<FileMessage>().firstOrNull { it.url == url }
            val local = message?.contentUri?.takeIf {
                message.downloadStatus == DownloadStatus.DOWNLOAD_COMPLETED && context.contentResolver.getType(Uri.parse(it.uri)) != null
            }
            // A null from download, like a missing contentUri, ends in the DOWNLOAD_FAILED toast.
            val file = if (local != null) message else service.download(url)
            val contentUri = file?.contentUri
            if (file == null || contentUri == null) {
                toastEvents.emitEvent(ToastType.DOWNLOAD_FAILED)
            } else {
                navigation.emitEvent(FilePreviewApp(contentUri, file.mimeType ?: "*/*"))
            }
        }
    }

    /**
     * These callbacks are accepted and do nothing, except the text-input touch, which scrolls to
     * the bottom.
     */
    fun onPriledexLogoClicked() = Unit
    fun onTextInputTouched() = scrollToBottomEvents.emitEvent()
    fun onTextChanged(text: String) = Unit
    fun onFirstVisibleItemChanged(position: Int) = Unit
    fun onLastVisibleItemChanged(position: Int) = Unit
    fun onBannerClosed() {
        isBannerVisible.value = false
    }

    /**
     * Each view model it creates gets a new ChatService over ChatSession's configuration and
     * store, and the result is cast to the requested T.
     */
    object Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ChatViewModel(ChatService(ChatSession.configuration, ChatSession.store)) as T
    }
}
