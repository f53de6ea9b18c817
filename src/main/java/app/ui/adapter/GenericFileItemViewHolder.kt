/*
 * Keeps the views and callbacks of a generic-file message row and takes its colors provider, icon
 * renderer and metadata binding from ConfigGetter, each resolved once on first read. A tap on the
 * failed status reuses the retry callback, and ItemClickListener kind 4 sends open-or-download
 * clicks here. As a data class, equality and hashCode use only the four constructor values, not
 * the lazy ones.
 */
package app.ui.adapter

import android.content.Context
import app.chat.ConfigGetter
import app.databinding.ItemGenericFileBinding
import metadata.FileMetadataBinding
import app.chat.model.GenericFileItem
import recycler.ViewHolderBase
import app.theme.provider.ColorsProvider

data class GenericFileItemViewHolder(
    val context: Context,
    val binding: ItemGenericFileBinding,
    val onRetryButtonClick: (GenericFileItem) -> Unit,
    val onOpenOrDownloadGenericFileButtonClick: (GenericFileItem) -> Unit,
) : ViewHolderBase(binding.root) {
    val genericFileMessage: ColorsProvider by lazy(ConfigGetter.genericFileMessage)
    private val fileIconRenderer by lazy(ConfigGetter.genericFileIconRenderer)
    val fileMetadataBinding: FileMetadataBinding by lazy(ConfigGetter.genericFileMetadata)
    /** A tap on the failed status retries the upload. */
    val onDeliveryStatusClick: (GenericFileItem) -> Unit get() = onRetryButtonClick

    companion object {
        const val VIEW_TYPE = 0
    }
}
