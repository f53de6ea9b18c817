/*
 * Forwards a click on an image file to the owning holder's onImageClick with the item and its URL.
 * Which constructor is called fixes the mode for the listener's whole life.
 */
package app.ui.adapter

import android.view.View
import app.chat.model.ImageFileItem

// Mode 0 skips the callback when the item has no URL; the other mode always forwards it.
internal class FileClickListener : View.OnClickListener {
    private val mode: Int
    private val owner: ImageFileItemViewHolder
    private val item: ImageFileItem

    /**
     * Passing the holder first selects mode 1, which forwards the URL even when it is null.
     */
    constructor(holder: ImageFileItemViewHolder, item: ImageFileItem) {
        this.mode = 1
        this.owner = holder
        this.item = item
    }

    /**
     * Passing the item first selects mode 0, the URL-checking mode.
     */
    constructor(item: ImageFileItem, holder: ImageFileItemViewHolder) {
        this.mode = 0
        this.item = item
        this.owner = holder
    }

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val file: String? = item.imageUrl
                if (file != null) {
                    owner.onImageClick.invoke(item, file)
                }
            }
            else -> owner.onImageClick.invoke(item, item.imageUrl)
        }
    }
}
