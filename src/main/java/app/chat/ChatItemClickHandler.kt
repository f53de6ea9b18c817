/*
 * Handles a click on a chat item, where index decides how the second argument is read: as a quick
 * button, a video URL, an image URL or an action button. Each handled case calls onUserAction on
 * the fragment's view model before acting. Replies go through SendReplyCoroutine with payload and
 * title or caption, media and links become posted events, and custom buttons are queued on the
 * action dispatcher.
 */
package app.chat

import actions.ButtonAction
import actions.DefaultActionDispatcher
import items.ChatItem
import items.QuickButton
import kotlin.jvm.internal.Lambda
import model.ActionButton
import model.CustomButton
import model.LinkButton
import model.ReplyButton

class ChatItemClickHandler(private val owner: ChatFragment, private val index: Int) : Lambda<Unit>(2), (ChatItem, Any) -> Unit {
    override fun invoke(item: ChatItem, value: Any) {
        when (index) {
            0 -> {
                // The cast throws if value is not a QuickButton; the String and ActionButton casts
                // below behave the same way.
                val quickButton = value as QuickButton
                val viewModel = owner.viewModel
                val payload = quickButton.payload
                val title = quickButton.title
                viewModel.onUserAction()
                com.bumptech.glide.c_2.c(viewModel, null, SendReplyCoroutine(viewModel, payload, title, null), 7)
            }
            1 -> {
                val videoUrl = value as String
                val viewModel = owner.viewModel
                viewModel.onUserAction()
                viewModel.events.post(OpenVideo(videoUrl))
            }
            2 -> {
                val imageUrl = value as String
                val viewModel = owner.viewModel
                viewModel.onUserAction()
                viewModel.events.post(OpenImage(imageUrl))
            }
            else -> {
                // Any index other than 0, 1 or 2 lands here; a button that is none of the three
                // handled subtypes changes nothing and skips onUserAction.
                val actionButton = value as ActionButton
                if (actionButton is LinkButton) {
                    val viewModel = owner.viewModel
                    val url = actionButton.url
                    viewModel.onUserAction()
                    viewModel.events.post(OpenUrl(url))
                } else if (actionButton is ReplyButton) {
                    val viewModel = owner.viewModel
                    val payload = actionButton.payload
                    val caption = actionButton.caption
                    viewModel.onUserAction()
                    com.bumptech.glide.c_2.c(viewModel, null, SendReplyCoroutine(viewModel, payload, caption, null), 7)
                } else if (actionButton is CustomButton) {
                    val viewModel = owner.viewModel
                    viewModel.onUserAction()
                    val dispatcher = viewModel.actionDispatcher
                    // The cast requires the dispatcher to be a DefaultActionDispatcher; the queued
                    // action carries the button's data together with its caption.
                    val action = ButtonAction(actionButton.data, actionButton.caption)
                    (dispatcher as DefaultActionDispatcher).actions.post(action)
                }
            }
        }
    }
}
