package app.ui.adapter

import android.view.View
import app.databinding.ItemAnnouncementBinding
import app.databinding.ItemSectionHeaderBinding
import app.databinding.ItemTypingOnBinding
import app.ui.view.BackgroundColorType
import app.ui.view.SolidColorType
import recycler.ViewHolderBase

/** The row that shows older messages are loading. */
class LoadingViewHolder(view: View) : ViewHolderBase(view)

/** An announcement row: a framed notice with an icon. */
class ViewHolderOwner(val binding: ItemAnnouncementBinding) : ViewHolderBase(binding.root) {
    val bubbleBackgroundColor: Int get() = colorsProvider.colors.backgroundColor
    val bubbleOutlineColor: Int get() = colorsProvider.colors.chatInputBorderColor
    val textColorPrimary: Int get() = colorsProvider.colors.otherTextColor
    val iconFillColorType: BackgroundColorType get() = SolidColorType(colorsProvider.colors.progressColor)
}

/** The agent-is-typing row. */
class TypingOnViewHolder(val binding: ItemTypingOnBinding) : ViewHolderBase(binding.root)

/** A section heading row. */
class SectionHeaderViewHolder(val binding: ItemSectionHeaderBinding) : ViewHolderBase(binding.root)
