/*
 * Keeps the views and callbacks of an image-file row and takes its image renderer and metadata
 * binding lazily from ConfigGetter. FileClickListener calls onImageClick with the item and its
 * URL, which can be null in mode 1.
 */
package app.ui.adapter

import android.content.Context
import app.chat.ConfigGetter
import app.databinding.ItemImageFileBinding
import metadata.FileMetadataBinding
import app.chat.model.ImageFileItem
import recycler.ViewHolderBase

data class ImageFileItemViewHolder(
    val context: Context,
    val binding: ItemImageFileBinding,
    val onImageClick: (ImageFileItem, Any?) -> Unit,
    val onRetryButtonClick: (ImageFileItem) -> Unit,
) : ViewHolderBase(binding.root) {
    private val imageRenderer by lazy(ConfigGetter.imageRenderer)
    val imageMetadataBinding: FileMetadataBinding by lazy(ConfigGetter.imageMetadata)
    /** A tap on the failed status retries the upload. */
    val onDeliveryStatusClick: (ImageFileItem) -> Unit get() = onRetryButtonClick

    companion object {
        const val VIEW_TYPE = 0
    }
}
