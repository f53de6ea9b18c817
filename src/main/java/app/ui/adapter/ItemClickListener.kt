/*
 * Dispatches one view click to a callback chosen by an integer kind, casting the stored target and
 * payload to the types that kind expects. A mismatched target or payload is not detected when the
 * listener is built; it fails with ClassCastException only at the click. The clicked view itself
 * is ignored.
 */
package app.ui.adapter

import ai.priledex.ui.view.ActionButtonsContainerView
import actions.ActionButton
import android.view.View
import buttons.QuickButtonsRenderer
import images.ImageFileRenderer
import model.ChatItem
import model.DownloadErrorItem
import model.GenericFileItem
import model.ImageItem
import model.QuickButtonItem
import model.UploadErrorItem
import model.VideoItem

// [kind] selects which owner callback receives the clicked payload.
internal class ItemClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(ignored: View?) {
        when (kind) {
            2 -> (target as DownloadErrorViewHolder).messageBubbleClicked.invoke(payload as DownloadErrorItem)
            4 -> (target as GenericFileItemViewHolder).onOpenOrDownloadGenericFileButtonClick
                .invoke(payload as GenericFileItem)
            // Kind 1 is the only case that adds a second argument: the video's size height, passed
            // to onImageClick.
            1 -> {
                val item = payload as VideoItem
                (target as MediaItemViewHolder).onImageClick.invoke(item, item.sizeInfo.height())
            }
            5 -> (target as ImageFileRenderer).onImageClick.invoke(payload as ImageItem)
            0 -> (target as TextMessageViewHolder).messageBubbleClicked.invoke(payload as ChatItem)
            3 -> (target as UploadErrorViewHolder).messageBubbleClicked.invoke(payload as UploadErrorItem)
            6 -> (target as QuickButtonsRenderer).onQuickButtonClick.invoke(payload as QuickButtonItem)
            else -> {
                // Any kind other than 0 through 6 lands here, so an unknown kind is handled as an
                // action-button click.
                val view = target as ActionButtonsContainerView
                view.onActionButtonClick.invoke(payload as ActionButton)
            }
        }
    }
}
