package app.ui.adapter

import app.chat.ConfigGetter
import databinding.ErrorBinding
import model.DownloadErrorItem
import recycler.ViewHolderBase

/**
 * Callbacks take DownloadErrorItem. ItemClickListener kind 3 routes bubble clicks to
 * messageBubbleClicked here.
 */
class UploadErrorViewHolder(
    val binding: ErrorBinding,
    val onRetryButtonClick: (DownloadErrorItem) -> Unit,
    val messageBubbleClicked: (DownloadErrorItem) -> Unit
) : ViewHolderBase(binding.root) {
    /**
     * Both are resolved from ConfigGetter on first access.
     */
    private val bubbleAlignment by lazy(ConfigGetter.uploadErrorBubbleAlignment)
    private val bubbleTint by lazy(ConfigGetter.uploadErrorBubbleTint)

    companion object {
        const val VIEW_TYPE = 0
    }
}
