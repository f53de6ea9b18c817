package s

/**
 * A message of the conversation as the chat store keeps it. parentId names the message a details
 * row belongs to; isDetailsVisible shows its time and status.
 */
sealed class ChatMessage {
    abstract val id: String
    abstract val parentId: String?
    abstract val author: Author
    abstract val timestamp: Long
    abstract val status: MessageStatus
    abstract val isDetailsVisible: Boolean
}

sealed class Author

/** The app's user, the one who writes from this device. */
object User : Author()

data class Agent(val userId: String?, val name: String?) : Author()

enum class MessageStatus { UPLOADING, SENT, DELIVERED, READ, ERROR }

enum class DownloadStatus { TO_DOWNLOAD, DOWNLOADING, DOWNLOAD_COMPLETED }

data class ContentUri(val uri: String) {
    val value: String get() = uri
}

data class TextMessage(
    override val id: String,
    override val parentId: String?,
    override val author: Author,
    override val timestamp: Long,
    override val status: MessageStatus,
    override val isDetailsVisible: Boolean,
    val text: String,
    /** The buttons an agent's template offers under its text. */
    val actions: List<ActionButton> = emptyList()
) : ChatMessage()

data class ButtonMessage(
    override val id: String,
    override val parentId: String?,
    override val author: Author,
    override val timestamp: Long,
    override val status: MessageStatus,
    override val isDetailsVisible: Boolean,
    val buttonId: String,
    val caption: String
) : ChatMessage()

data class FileMessage(
    override val id: String,
    override val parentId: String?,
    override val author: Author,
    override val timestamp: Long,
    override val status: MessageStatus,
    override val isDetailsVisible: Boolean,
    val fileId: String,
    val fileName: String?,
    val url: String?,
    val mimeType: String?,
    val localPath: String?,
    val contentUri: ContentUri?,
    val downloadStatus: DownloadStatus
) : ChatMessage()

/** Text the user has typed but not sent; it never counts as the newest message. */
data class DraftMessage(
    override val id: String,
    override val parentId: String?,
    override val author: Author,
    override val timestamp: Long,
    override val status: MessageStatus,
    override val isDetailsVisible: Boolean,
    val text: String
) : ChatMessage()

