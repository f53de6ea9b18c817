/*
 * Returns one config value per call, chosen by kind: 0 gives bubble alignment, 1 thumbnail height
 * wrapped in SizeValue, 2 media title, and any other kind thumbnail size. Each call reads the
 * receiver's config anew.
 */
package app.ui.adapter

import app.ui.view.SizeValue

internal class ThumbnailHeightGetter(private val receiver: ViewHolderOwner, private val kind: Int) : () -> Any {

    public override fun invoke(): Any {
        when (kind) {
            0 -> return receiver.colorsProvider.value.config().bubbleAlignment
            1 -> return SizeValue(
                receiver.colorsProvider.value.config().thumbnailHeight
            )
            2 -> return receiver.colorsProvider.value.config().mediaTitle
        }
        return receiver.colorsProvider.value.config().thumbnailSize
    }
}
