/*
 * Binds a quick-reply row. At construction the holder lays its button list out horizontally and
 * gives it a fresh, empty QuickButtonsAdapter.
 */
package app.ui.quickbuttons

import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.model.ImageItem
import app.databinding.ItemQuickButtonsTemplateBinding
import app.ui.quickbuttons.adapter.QuickButtonsAdapter
import recycler.ViewHolderBase

/** A text row with a horizontal list of quick-reply buttons under it. */
class ViewHolderOwnerQuick(
    val binding: ItemQuickButtonsTemplateBinding,
    val onQuickButtonClick: (ImageItem, Any?) -> Unit,
    val messageBubbleClicked: (ImageItem) -> Unit,
) : ViewHolderBase(binding.root) {
    init {
        binding.quickButtons.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        // Each holder gets its own adapter, so a recycled row keeps its own button list.
        binding.quickButtons.adapter = QuickButtonsAdapter()
    }
}
