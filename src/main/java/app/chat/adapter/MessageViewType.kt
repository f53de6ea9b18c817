package app.chat.adapter

import androidx.recyclerview.widget.DiffUtil
import app.chat.model.ChatListItem

/** The kinds of rows of the chat list; the ordinal is the RecyclerView view type. */
enum class MessageViewType {
    Loading, ActionButtonsTemplate, Announcement, Button, CarouselTemplate, GenericFile, ImageFile,
    MediaTemplate, QuickButtonsTemplate, Text, TypingOn, VideoFile, SectionHeader
}

/** Rows are the same row when their ids match, and unchanged when they are equal. */
object ChatListItemDiffCallback : DiffUtil.ItemCallback<ChatListItem>() {
    override fun areItemsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ChatListItem, newItem: ChatListItem): Boolean = oldItem == newItem
}
