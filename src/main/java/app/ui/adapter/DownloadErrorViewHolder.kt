package app.ui.adapter

import app.chat.ConfigGetter
import app.databinding.ItemTextBinding
import app.chat.model.DownloadErrorItem
import recycler.ViewHolderBase

/**
 * Callbacks take DownloadErrorItem. ItemClickListener kind 2 routes bubble clicks to
 * messageBubbleClicked here.
 */
class DownloadErrorViewHolder(
    val binding: ItemTextBinding,
    val onRetryButtonClick: (DownloadErrorItem) -> Unit,
    val messageBubbleClicked: (DownloadErrorItem) -> Unit,
) : ViewHolderBase(binding.root) {
    /**
     * Both are resolved from ConfigGetter on first access.
     */
    private val bubbleAlignment by lazy(ConfigGetter.downloadErrorBubbleAlignment)
    private val bubbleTint by lazy(ConfigGetter.downloadErrorBubbleTint)
    /** A tap on the failed status retries the message. */
    val onDeliveryStatusClick: (DownloadErrorItem) -> Unit get() = onRetryButtonClick

    companion object {
        const val VIEW_TYPE = 0
    }
}
