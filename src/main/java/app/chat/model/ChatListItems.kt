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
    val fileType: FileKind = FileKind.OTHER,
) : ChatListItem()

/** The icon a file row shows, by the file's type. */
enum class FileKind { IMAGE, VIDEO, PDF, TEXT, ARCHIVE, OTHER }

/** The agent is typing. */
data class TypingOnItem(
    override val id: String,
    val sender: ChatRole,
    val isFilterEnabled: Boolean,
) : ChatListItem()

/** A system notice across the list. */
data class AnnouncementItem(override val id: String, val message: String) : ChatListItem()

/** The user's text whose sending failed (a text bubble with its delivery status). */
data class UploadErrorItem(
    override val id: String,
    val sender: ChatRole,
    val timestamp: Long,
    val isSessionTimeout: Boolean,
    val message: String,
    val isFilterEnabled: Boolean,
    val deliveryStatus: MessageStatusType,
) : ChatListItem()

/** A text bubble with its delivery status. */
data class DownloadErrorItem(
    override val id: String,
    val sender: ChatRole,
    val timestamp: Long,
    val isSessionTimeout: Boolean,
    val message: String,
    val isFilterEnabled: Boolean,
    val deliveryStatus: MessageStatusType,
) : ChatListItem()

/** Where a card stands in its group, which picks its large and normal corners. */
enum class GroupPosition { FIRST, MIDDLE, LAST, SINGLE_FIRST, ALONE, SINGLE_LAST, TOP, BOTTOM, ONLY, END }

/** One card of a carousel: an image, a title and a subtitle with up to three buttons. */
data class CarouselElement(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val actionButtons: List<s.ActionButton>,
    val groupPosition: GroupPosition = GroupPosition.ALONE,
    val imageConfig: app.ui.view.SizeValue? = null,
    val titleColorType: ChatRole = ChatRole.OTHER,
)

data class CarouselItem(
    override val id: String,
    val sender: ChatRole,
    val elements: List<CarouselElement>,
) : ChatListItem()

/** Width to height of a picture's bubble. */
open class AspectRatio(val width: Int, val height: Int)

/** The fixed shape of a video thumbnail. */
object ThumbnailScale : AspectRatio(16, 9)

data class ImageFileItem(
    override val id: String,
    val sender: ChatRole,
    val timestamp: Long,
    val localImage: s.ContentUri?,
    val imageUrl: String?,
    val ratio: AspectRatio,
    val isFilterEnabled: Boolean,
    val deliveryStatus: MessageStatusType,
) : ChatListItem()

data class VideoFileItem(
    override val id: String,
    val sender: ChatRole,
    val timestamp: Long,
    val videoUrl: String?,
    val isFilterEnabled: Boolean,
    val deliveryStatus: MessageStatusType,
) : ChatListItem()

/** What a media template shows: a picture or a video. */
sealed class MediaContent {
    abstract fun d(): String
}

data class ImageContent(val url: String) : MediaContent() {
    override fun d(): String = url
}

data class VideoContent(val url: String) : MediaContent() {
    override fun d(): String = url
}

/** A media template: a picture or a video with its buttons. */
data class VideoItem(
    override val id: String,
    val sender: ChatRole,
    val media: MediaContent,
    val ratio: AspectRatio,
    val actions: List<s.ActionButton>,
    val isFilterEnabled: Boolean,
) : ChatListItem()

/** A quick-reply button under a message. */
data class QuickButton(val caption: String, val buttonId: String)

/** A text with quick-reply buttons. */
data class ImageItem(
    override val id: String,
    val sender: ChatRole,
    val timestamp: Long,
    val isSessionTimeout: Boolean,
    val message: String,
    val showQuickButtons: Boolean,
    val quickButtons: List<QuickButton>,
    val isFilterEnabled: Boolean,
) : ChatListItem()

/** The label over a section: none, or a text with a picture. */
sealed interface SectionLabel

enum class LabelKind : SectionLabel { NONE }

data class LabelInfo(val text: String, val imageUrl: String?) : SectionLabel

/** The day or agent heading of a group of messages. */
data class SectionHeaderItem(
    override val id: String,
    val label: SectionLabel,
    val showTimestamp: Boolean,
    val timestamp: Long,
) : ChatListItem()
