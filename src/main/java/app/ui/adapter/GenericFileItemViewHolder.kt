package app.ui.adapter

import android.content.Context
import app.chat.ConfigGetter
import databinding.FileBinding
import metadata.FileMetadataBinding
import model.GenericFileItem
import recycler.ViewHolderBase
import theme.ColorsProvider

/**
 * As a data class, equality compares context, binding and both callbacks. ItemClickListener kind 4
 * calls onOpenOrDownloadGenericFileButtonClick.
 */
data class GenericFileItemViewHolder(
    val context: Context,
    val binding: FileBinding,
    val onRetryButtonClick: (GenericFileItem) -> Unit,
    val onOpenOrDownloadGenericFileButtonClick: (GenericFileItem) -> Unit,
) : ViewHolderBase(binding.root) {
    /**
     * Public lazies, while fileIconRenderer stays private. All resolve from ConfigGetter on first
     * access.
     */
    val genericFileMessage: ColorsProvider by lazy(ConfigGetter.genericFileMessage)
    private val fileIconRenderer by lazy(ConfigGetter.genericFileIconRenderer)
    val fileMetadataBinding: FileMetadataBinding by lazy(ConfigGetter.genericFileMetadata)

    companion object {
        const val VIEW_TYPE = 0
    }
}
