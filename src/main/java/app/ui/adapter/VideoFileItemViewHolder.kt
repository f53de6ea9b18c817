/*
 * Keeps the views and callbacks of a video-file row and takes its thumbnail renderer and metadata
 * binding lazily from ConfigGetter. A tap on the failed status reuses the retry callback. As a
 * data class, equality uses only the constructor values.
 */
package app.ui.adapter

import android.content.Context
import app.chat.ConfigGetter
import app.databinding.ItemVideoFileBinding
import metadata.FileMetadataBinding
import recycler.ViewHolderBase

data class VideoFileItemViewHolder(
    val context: Context,
    val binding: ItemVideoFileBinding,
    val onPlayVideoButtonClick: (Any, Any) -> Unit,
    val onRetryButtonClick: (Any) -> Unit,
) : ViewHolderBase(binding.root) {
    private val thumbnailRenderer by lazy(ConfigGetter.videoThumbnailRenderer)
    val videoMetadataBinding: FileMetadataBinding by lazy(ConfigGetter.videoMetadata)
    /** A tap on the failed status retries the upload. */
    val onDeliveryStatusClick: (Any) -> Unit get() = onRetryButtonClick

    companion object {
        const val VIEW_TYPE = 0
    }
}
