package recycler

import ai.priledex.ui.view.MessageDeliveryStatusView
import ai.priledex.ui.view.RoundedFrameLayout
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.ChatListItem
import app.chat.model.ChatRole
import app.chat.model.DownloadErrorItem
import app.chat.model.GenericFileItem
import app.chat.model.ImageFileItem
import app.chat.model.MessageStatusType
import app.chat.model.UploadErrorItem
import app.chat.model.VideoFileItem
import app.flow.DateFormats
import app.theme.provider.ColorsProvider
import app.theme.provider.StringsProvider
import app.ui.util.dpToPx

/** A row of the chat list, with the helpers and providers every row uses. */
open class ViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {
    val colorsProvider: ColorsProvider get() = ColorsProvider.instance
    val stringsProvider: StringsProvider by lazy { StringsProvider(view.context) }
    val bubbleHelper: BubbleHelper get() = BubbleHelper.instance
}

/**
 * Places and styles bubbles: the user's on the right, the agent's on the left, with the time and
 * the delivery status of the user's own messages.
 */
class BubbleHelper(val colorsProvider: ColorsProvider) {
    val dateBubbleMargin: Int = dpToPx(16)

    fun applyMessageMargins(root: View) {
        root.setPadding(dpToPx(12), root.paddingTop, dpToPx(12), root.paddingBottom)
    }

    fun alignBubble(sender: ChatRole, root: View, bubble: View) {
        val gravity = if (sender == ChatRole.SELF) Gravity.END else Gravity.START
        when (val params = bubble.layoutParams) {
            is LinearLayout.LayoutParams -> params.gravity = gravity
            is FrameLayout.LayoutParams -> params.gravity = gravity
        }
        bubble.layoutParams = bubble.layoutParams
        (root as? LinearLayout)?.gravity = gravity
    }

    /** Aligns the row by its sender and shows the message's time over it, unless the session timed out. */
    fun bindMessageMeta(sender: ChatRole, timestamp: Long, root: View, meta: TextView, isSessionTimeout: Boolean) {
        (root as? LinearLayout)?.gravity = if (sender == ChatRole.SELF) Gravity.END else Gravity.START
        meta.isVisible = !isSessionTimeout
        meta.text = DateFormats.timeFormat.format(java.util.Date(timestamp))
        meta.setTextColor(colorsProvider.colors.sectionTimestampTextColor)
    }

    /** A filtered message is shown dimmed. */
    fun applyFilteredMessageBubbleBackgroundColor(bubble: RoundedFrameLayout, sender: ChatRole, isFilterEnabled: Boolean) {
        bubble.alpha = if (isFilterEnabled) 0.5f else 1f
    }

    /**
     * Shows the delivery status under the user's own messages (sent, delivered, or failed with a
     * retry that calls onRetry with the item); the agent's messages show none.
     */
    fun <T : ChatListItem> bindDeliveryStatus(
        item: T,
        status: MessageStatusType,
        view: MessageDeliveryStatusView,
        onRetry: (T) -> Unit,
    ) {
        val sender = when (item) {
            is DownloadErrorItem -> item.sender
            is UploadErrorItem -> item.sender
            is GenericFileItem -> item.sender
            is ImageFileItem -> item.sender
            is VideoFileItem -> item.sender
            else -> ChatRole.OTHER
        }
        view.isVisible = sender == ChatRole.SELF
        view.setProcessingStatus(status)
        view.onRetryClickListener = { onRetry(item) }
    }

    fun showInContainer(view: View, container: ViewGroup) {
        container.removeAllViews()
        container.addView(view)
        view.updateLayoutParams<FrameLayout.LayoutParams> { gravity = Gravity.CENTER }
    }

    fun createProgressBar(context: Context, color: Int): ProgressBar = ProgressBar(context).apply {
        isIndeterminate = true
        indeterminateTintList = ColorStateList.valueOf(color)
    }

    companion object {
        val instance: BubbleHelper by lazy { BubbleHelper(ColorsProvider.instance) }
    }
}
