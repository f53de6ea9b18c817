package app.ui.adapter

import android.content.Context
import app.chat.ConfigGetter
import databinding.ChatInputViewBinding
import metadata.FileMetadataBinding
import model.FileItem
import recycler.ViewHolderBase

/**
 * As a data class, equality compares context, binding and both callbacks.
 */
data class ImageFileItemViewHolder(
    val context: Context,
    val binding: ChatInputViewBinding,
    val onImageClick: (FileItem, String?) -> Unit,
    val onRetryButtonClick: (FileItem) -> Unit,
) : ViewHolderBase(binding.root) {
    private val imageRenderer by lazy(ConfigGetter.imageRenderer)
    val imageMetadataBinding: FileMetadataBinding by lazy(ConfigGetter.imageMetadata)

    companion object {
        const val VIEW_TYPE = 0
    }
}
