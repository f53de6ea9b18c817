/*
 * Keeps the views and the play, image and action callbacks of a media row. ItemClickListener kind
 * 1 calls onImageClick with the video item and its size height. Thumbnail size and title load
 * lazily from ConfigGetter.
 */
package app.ui.adapter

import app.chat.ConfigGetter
import app.databinding.ItemMediaTemplateBinding
import app.chat.model.VideoItem
import recycler.ViewHolderBase

class MediaItemViewHolder(
    val binding: ItemMediaTemplateBinding,
    val onPlayVideoButtonClick: (VideoItem, Any?) -> Unit,
    val onImageClick: (VideoItem, Any?) -> Unit,
    val onActionButtonClick: (Any, Any) -> Unit,
) : ViewHolderBase(binding.root) {
    private val thumbnailSize by lazy(ConfigGetter.mediaThumbnailSize)
    private val mediaTitle by lazy(ConfigGetter.mediaTitle)

    companion object {
        const val VIEW_TYPE = 0
    }
}
