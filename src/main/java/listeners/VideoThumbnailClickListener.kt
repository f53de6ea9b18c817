/*
 * Click handler for a VideoThumbnailView; the 0 branch and every other actionType both call
 * onPlayVideoAction.
 */
package listeners

import ai.priledex.ui.view.VideoThumbnailView
import android.view.View

class VideoThumbnailClickListener(
    val view: VideoThumbnailView,
    val actionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                view.onPlayVideoAction()
            }

            else -> {
                view.onPlayVideoAction()
            }
        }
    }
}
