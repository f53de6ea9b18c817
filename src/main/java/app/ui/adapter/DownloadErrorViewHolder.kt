package app.ui.adapter

import app.chat.ConfigGetter
import databinding.ErrorBinding
import model.UploadErrorItem
import recycler.ViewHolderBase

/**
 * Callbacks take UploadErrorItem. ItemClickListener kind 2 routes bubble clicks to
 * messageBubbleClicked here.
 */
class DownloadErrorViewHolder(
    val binding: ErrorBinding,
    val onRetryButtonClick: (UploadErrorItem) -> Unit,
    val messageBubbleClicked: (UploadErrorItem) -> Unit,
) : ViewHolderBase(binding.root) {
    /**
     * Both are resolved from ConfigGetter on first access.
     */
    private val bubbleAlignment by lazy(ConfigGetter.downloadErrorBubbleAlignment)
    private val bubbleTint by lazy(ConfigGetter.downloadErrorBubbleTint)

    companion object {
        const val VIEW_TYPE = 0
    }
}
