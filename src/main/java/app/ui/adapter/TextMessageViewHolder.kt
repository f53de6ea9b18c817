/*
 * Keeps the action-buttons binding and the action and bubble callbacks of a text message row.
 * ItemClickListener kind 0 routes bubble taps to messageBubbleClicked. Alignment and tint load
 * lazily.
 */
package app.ui.adapter

import app.chat.ConfigGetter
import app.databinding.ItemActionButtonsTemplateBinding
import app.chat.model.ChatItem
import recycler.ViewHolderBase

class TextMessageViewHolder(
    val binding: ItemActionButtonsTemplateBinding,
    val onActionButtonClick: (Any, Any) -> Unit,
    val messageBubbleClicked: (ChatItem) -> Unit,
) : ViewHolderBase(binding.root) {
    private val bubbleAlignment by lazy(ConfigGetter.textBubbleAlignment)
    private val bubbleTint by lazy(ConfigGetter.textBubbleTint)

    companion object {
        const val VIEW_TYPE = 0
    }
}
