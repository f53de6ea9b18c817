/*
 * Holds the carousel row's binding, context and action-button callback, and exposes an eight-dp
 * spacing, converted to pixels once at construction, as the card margin. The renderer is fetched
 * from ConfigGetter lazily on first use.
 */
package app.ui.adapter

import android.content.Context
import app.chat.ConfigGetter
import app.databinding.ItemCarouselTemplateBinding
import recycler.ViewHolderBase
import util.DimensionUtils

internal class ActionButtonsViewHolder(
    val context: Context,
    val binding: ItemCarouselTemplateBinding,
    val onActionButtonClick: (Any, Any) -> Unit
    ) : ViewHolderBase(binding.root) {
    private val spacing = DimensionUtils.dpToPx(8)
    private val actionButtonsRenderer by lazy(ConfigGetter.actionButtonsRenderer)
    /** The space between two cards. */
    val elementMargin: Int get() = spacing.toInt()

    companion object {
        const val VIEW_TYPE = 0
    }
}
