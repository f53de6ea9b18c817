package app.chat.model

/** Who wrote a row: the app's user (SELF) or the agent or bot (OTHER). */
enum class ChatRole { SELF, OTHER }

/** Delivery state of the user's own rows. */
enum class MessageStatusType { SENDING, RETRYING, SENT, DELIVERED, READ, FAILED }

/** A row of the chat list; id identifies the row between list updates. */
sealed class ChatListItem {
    abstract val id: String
}

object LoadingItem : ChatListItem() {
    override val id: String = "loading"
}

/** A text bubble. */
data class ChatItem(
    override val id: String,
    val messageId: String,
    val sender: ChatRole,
    val timestamp: Long,
    val isSessionTimeout: Boolean,
    val message: String,
    val isFilterEnabled: Boolean,
    val deliveryStatus: MessageStatusType,
    /** The buttons an agent's message offers. */
    val actions: List<s.ActionButton> = emptyList(),
) : ChatListItem()

/** A file the user sent or received; downloadState follows s.DownloadStatus. */
data class GenericFileItem(
    override val id: String,
    val messageId: String,
    val sender: ChatRole,
    val timestamp: Long,
    val fileName: String?,
    val url: String?,
    val isFilterEnabled: Boolean,
    val downloadState: s.DownloadStatus,
    val deliveryStatus: MessageStatusType,
) : ChatListItem()

/** The agent is typing. */
data class TypingOnItem(
    override val id: String,
    val sender: ChatRole,
    val isFilterEnabled: Boolean,
) : ChatListItem()
