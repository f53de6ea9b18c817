package app.ui.adapter

import app.chat.ConfigGetter
import app.databinding.ItemButtonBinding
import app.chat.model.UploadErrorItem
import recycler.ViewHolderBase

/**
 * Callbacks take UploadErrorItem. ItemClickListener kind 3 routes bubble clicks to
 * messageBubbleClicked here.
 */
class UploadErrorViewHolder(
    val binding: ItemButtonBinding,
    val onRetryButtonClick: (UploadErrorItem) -> Unit,
    val messageBubbleClicked: (UploadErrorItem) -> Unit
) : ViewHolderBase(binding.root) {
    /**
     * Both are resolved from ConfigGetter on first access.
     */
    private val bubbleAlignment by lazy(ConfigGetter.uploadErrorBubbleAlignment)
    private val bubbleTint by lazy(ConfigGetter.uploadErrorBubbleTint)
    /** A tap on the failed status retries the message. */
    val onDeliveryStatusClick: (UploadErrorItem) -> Unit get() = onRetryButtonClick

    companion object {
        const val VIEW_TYPE = 0
    }
}
