/*
 * Keeps a local store of chat messages and sends the user's text, button and file messages through
 * use cases. Each send method makes a new id, adds the message to the ChatStore with UPLOADING
 * status, then starts the network call in coroutineScope with launchCatching and returns without
 * waiting for it. A failure that reaches the onError handler logs the throwable and marks the
 * message as an error in the store. retryMessage takes a failed user message, moves it back to
 * UPLOADING and starts the matching send again. File sends work out a name, image size and
 * FileType before the message is added, then upload a temp copy of the file, which is removed
 * whether the upload succeeds or fails.
 */
package app.chat2

import android.graphics.BitmapFactory
import android.util.Log
import com.google.android.gms.internal.measurement.L1_2
import dispatchers.DispatchersProvider
import files.FileManager
import filetype.FileTypes
import ids.IdGenerator
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import launcher.launchCatching
import model.ButtonMessage
import model.ContentUri
import model.DownloadStatus
import model.FileAttachment
import model.FileMessage
import model.FileMessageDetails
import model.FileType
import model.ImageSize
import model.MessageSender
import model.MessageStatus
import model.MimeType
import model.TextMessage
import notifier.GlobalNotificationNotifier
import referral.SetReferralActionHelper
import app.flow.ResettableScope
import scope.toChannelFlow
import chat.ChatStore
import usecase.CheckInternetConnectionUseCase
import usecase.CreateTempFileUseCase
import usecase.GetConversationHistoryUseCase
import usecase.GetFileDimensionsUseCase
import usecase.GetFileNameUseCase
import usecase.GetFileTypeUseCase
import usecase.NotificationHelper
import usecase.NotifyMessageReadUseCase
import usecase.RemoveFileUseCase
import usecase.SendButtonUseCase
import usecase.SendFileUseCase
import usecase.SendTextUseCase
import usecase.SubscribeToConnectionStatusUseCase
import usecase.SubscribeToNewMessagesUseCase
import java.io.File
import java.io.Serializable

private const val PRILEDEX_SDK_TAG = "PriledexSdk"

class ChatRepository(
    val chatProcessorMessagesHolder: ChatStore,
    val sendTextUseCase: SendTextUseCase,
    val subscribeToNewMessagesUseCase: SubscribeToNewMessagesUseCase,
    val getConversationHistoryUseCase: GetConversationHistoryUseCase,
    val sendFileUseCase: SendFileUseCase,
    val sendButtonUseCase: SendButtonUseCase,
    val createTempFileUseCase: CreateTempFileUseCase,
    val idGenerator: IdGenerator,
    val getFileNameUseCase: GetFileNameUseCase,
    val getFileTypeUseCase: GetFileTypeUseCase,
    val getFileDimensionsUseCase: GetFileDimensionsUseCase,
    val removeFileUseCase: RemoveFileUseCase,
    val notifyMessageReadUseCase: NotifyMessageReadUseCase,
    val notifyMessageDeliveredUseCase: NotificationHelper,
    val globalNotificationNotifier: GlobalNotificationNotifier,
    val subscribeToWebSocketConnectionStatusChangesUseCase: SubscribeToConnectionStatusUseCase,
    val checkInternetConnectionStatusUseCase: CheckInternetConnectionUseCase,
    val dispatchersProvider: DispatchersProvider,
    val setReferralActionHelper: SetReferralActionHelper
) {
    @Volatile
    var job: Job? = null
    @Volatile
    var lastTimestamp: Long? = null
    /**
     * Exposes the store's message list as a flow, so the store stays the one source of messages.
     */
    val messagesFlow = chatProcessorMessagesHolder.messages.toChannelFlow()
    val typingState = MutableStateFlow(false)
    val typingStateFlow = typingState
    val backgroundScope = ResettableScope()
    /**
     * With no replay and a one-slot buffer that drops the oldest value, emitting never suspends; a
     * value nobody has collected yet is replaced by the next one, and values emitted while nothing
     * collects are lost.
     */
    val eventFlow = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val actionFlow = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val coroutineScope = ResettableScope()

    /**
     * Returns the use case's value. For example, with lastTimestamp 500, a result timestamp of 500
     * sets it to null, while 400 stores 400.
     */
    suspend fun fetchConversationHistory(timestamp: Long): Serializable? {
        val result = getConversationHistoryUseCase(timestamp)
        // The timestamp is kept only while the history returns a new one
        lastTimestamp = if (result.lastTimestamp != lastTimestamp) result.lastTimestamp else null
        return result.value
    }

    suspend fun sendTextMessage(text: String) {
        val messageId = idGenerator.generate()
        val timestamp = System.currentTimeMillis()
        val message = TextMessage(messageId, messageId, MessageSender.User, timestamp, MessageStatus.UPLOADING, false, text)
        // The message is stored before the send starts, so the UI shows it at once and
        // markMessageFailed can find it by id if the send fails.
        chatProcessorMessagesHolder.add(message)
        coroutineScope.launchCatching(onError = { throwable -> markMessageFailed(messageId, throwable) }) {
            sendTextUseCase(text, messageId)
        }
    }

    /**
     * Called from every onError handler in this class; it logs the throwable and marks the message
     * by id, so the message must already be in the store.
     */
    suspend fun markMessageFailed(messageId: String, throwable: Throwable) {
        Log.d(PRILEDEX_SDK_TAG, throwable.message, throwable)
        chatProcessorMessagesHolder.setMessageError(messageId)
    }

    suspend fun sendButtonMessage(buttonId: String, caption: String) {
        val messageId = idGenerator.generate()
        val timestamp = System.currentTimeMillis()
        val message = ButtonMessage(
            messageId,
            messageId,
            MessageSender.User,
            timestamp,
            MessageStatus.UPLOADING,
            false,
            caption,
            buttonId
        )
        chatProcessorMessagesHolder.add(message)
        coroutineScope.launchCatching(onError = { throwable -> markMessageFailed(messageId, throwable) }) {
            sendButtonUseCase(messageId, buttonId)
        }
    }

    /**
     * Returns null when no file message has this id; the mime type comes from the FileTypes entry
     * for the message's fileType.
     */
    suspend fun getMessageDetails(fileId: String): FileMessageDetails? {
        val fileMessage = chatProcessorMessagesHolder.findFileMessageById(fileId) ?: return null
        return FileMessageDetails(
            fileMessage.fileId,
            fileMessage.fileType,
            fileMessage.url,
            fileMessage.fileName,
            FileTypes.of(fileMessage.fileType).mimeType,
            fileMessage.uri,
            fileMessage.downloadStatus
        )
    }

    suspend fun sendFile(uri: ContentUri) {
        val id = idGenerator.generate()
        val fileId = idGenerator.generate()
        // An unknown name becomes an empty string, not null.
        val fileName = getFileNameUseCase.getName(uri) ?: ""
        // This temp file is used only to measure the image, and the finally block deletes it
        // whatever happens.
        val file = getFileDimensionsUseCase.createTempFile(uri)
        val dimensions = try {
            // Only the first three mime types are images
            val mimeType = L1_2.g(MimeType.entries, file.name)
            if (mimeType.ordinal in 0..2) {
                val options = BitmapFactory.Options().apply {
                    // Decoding with inJustDecodeBounds reads only the header, so no pixels are
                    // loaded; decodeFile returns no bitmap and fills outWidth and outHeight.
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(file.absolutePath, options)
                ImageSize(options.outWidth, options.outHeight)
            } else {
                Log.d(PRILEDEX_SDK_TAG, "Dimensions are available only for image files")
                null
            }
        } catch (exception: Exception) {
            Log.d(PRILEDEX_SDK_TAG, exception.message, exception)
            null
        } finally {
            FileManager.delete(file)
        }
        val mime = getFileTypeUseCase.getMimeType(uri)
        // Picks the first FileType whose main or other mime types contain the value L1_2.g returns
        // for the mime string. A mime listed only under otherMimeTypes still matches. A null mime,
        // or one that matches no entry, gives UNKNOWN.
        val fileType = if (mime != null) {
            val mimeType = L1_2.g(MimeType.entries, mime)
            FileType.entries.firstOrNull { fileType ->
                val info = FileTypes.of(fileType)
                (listOf(info.mimeType) + info.otherMimeTypes).contains(mimeType)
            } ?: FileType.UNKNOWN
        } else {
            FileType.UNKNOWN
        }
        val timestamp = System.currentTimeMillis()
        val fileMessage = FileMessage(
            id, id, MessageSender.User, timestamp, MessageStatus.UPLOADING, false, fileName, fileId,
            null, dimensions, fileType, uri, DownloadStatus.NONE
        )
        // The message is added before the upload starts, so a failed upload can mark it by id.
        chatProcessorMessagesHolder.add(fileMessage)
        launchFileUpload(uri, id)
    }

    /**
     * Shared by sendFile and retryMessage. It makes a temp copy of the content, separate from the
     * one sendFile measures. On failure it removes that copy before marking the message failed.
     */
    fun launchFileUpload(uri: ContentUri, messageId: String) {
        val file = createTempFileUseCase.create(uri)
        val fileName = getFileNameUseCase.getName(uri) ?: ""
        coroutineScope.launchCatching(
            onError = { throwable ->
                removeFileUseCase(file)
                markMessageFailed(messageId, throwable)
            }
        ) {
            uploadFile(file, fileName, messageId)
        }
    }

    /**
     * Returns null when no file message has this id or when that message has no url.
     */
    suspend fun getAttachmentInfo(messageId: String): FileAttachment? {
        val fileMessage = chatProcessorMessagesHolder.findFileMessageById(messageId) ?: return null
        val url = fileMessage.url ?: return null
        return FileAttachment(fileMessage.fileId, url, FileTypes.of(fileMessage.fileType).mimeType, fileMessage.fileName)
    }

    /**
     * The temp file is removed here only after sendFileUseCase returns; if it throws, the onError
     * handler in launchFileUpload removes it instead.
     */
    private suspend fun uploadFile(file: File, fileName: String, messageId: String) {
        sendFileUseCase(file, fileName, messageId)
        removeFileUseCase(file)
    }

    /**
     * An unknown id returns quietly. A message not sent by the user, or one not in ERROR status,
     * makes it throw IllegalStateException.
     */
    suspend fun retryMessage(messageId: String) {
        val message = chatProcessorMessagesHolder.findMessageById(messageId) ?: return
        if (message.sender != MessageSender.User) {
            throw IllegalStateException("Retry can be performed only on not sent, user items")
        }
        if (message.status != MessageStatus.ERROR) {
            throw IllegalStateException("Retry can be performed only on not sent, user items")
        } else {
            // The store moves the message to the newest position and sets it to UPLOADING before
            // the send is started again.
            chatProcessorMessagesHolder.moveToNewestAndSetUploading(message.id)
            when (message) {
                is TextMessage -> {
                    // The id and text are copied into locals before the launch, so the coroutine
                    // does not hold on to the message object.
                    val id = message.id
                    val text = message.text
                    coroutineScope.launchCatching(onError = { throwable -> markMessageFailed(id, throwable) }) {
                        sendTextUseCase(text, id)
                    }
                }
                is ButtonMessage -> {
                    val id = message.id
                    val buttonId = message.buttonId
                    coroutineScope.launchCatching(onError = { throwable -> markMessageFailed(id, throwable) }) {
                        sendButtonUseCase(id, buttonId)
                    }
                }
                is FileMessage -> {
                    // The upload reads the content again from the uri stored on the message.
                    message.uri?.let { file ->
                        launchFileUpload(file, message.id)
                    }
                }
            }
        }
    }
}
