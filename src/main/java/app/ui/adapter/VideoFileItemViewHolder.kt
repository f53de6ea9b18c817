package app.ui.adapter

import android.content.Context
import app.chat.ConfigGetter
import databinding.ChatInputViewBinding
import metadata.FileMetadataBinding
import recycler.ViewHolderBase

/**
 * As a data class, equality compares context, binding and both callbacks rather than holder
 * identity.
 */
data class VideoFileItemViewHolder(
    val context: Context,
    val binding: ChatInputViewBinding,
    val onPlayVideoButtonClick: (Any, Any) -> Unit,
    val onRetryButtonClick: (Any) -> Unit,
) : ViewHolderBase(binding.root) {
    private val thumbnailRenderer by lazy(ConfigGetter.videoThumbnailRenderer)
    /**
     * Public and lazy, created through ConfigGetter on first read.
     */
    val videoMetadataBinding: FileMetadataBinding by lazy(ConfigGetter.videoMetadata)

    companion object {
        const val VIEW_TYPE = 0
    }
}
