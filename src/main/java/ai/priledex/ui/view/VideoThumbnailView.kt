/*
 * Shows a video thumbnail with a play button on a themed background and routes taps on either the
 * image or the button to one replaceable callback. Init inflates the layout, requires both child
 * views, wraps them in a binding, then sets the color and both click listeners.
 */
package ai.priledex.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.priledex.metadata.ServiceProvider
import databinding.ActionButtonsBinding
import app.theme.provider.ColorsProvider

class VideoThumbnailView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    private val binding: ActionButtonsBinding

    /**
     * Defaults to a no-op and is read when a click happens, so callers can assign it any time
     * after construction.
     */
    var onPlayVideoAction: () -> Unit = {}

    private val colorsProvider: ColorsProvider by lazy { ServiceProvider.colorsProviderFactory() }

    init {
        LayoutInflater.from(this.context).inflate(ai.priledex.R.layout.priledex_video_thumbnail_view, this)

        // A missing id throws a NullPointerException with the resource name, so a wrong layout
        // fails at construction rather than later.
        val imageView: ImageWithLoadingView =
            ViewBindings.findChildViewById<ImageWithLoadingView>(this, ai.priledex.R.id.imageView)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(ai.priledex.R.id.imageView)
                )
        val playButton: PlayButtonView =
            ViewBindings.findChildViewById<PlayButtonView>(this, ai.priledex.R.id.ui_view_play_button)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(ai.priledex.R.id.ui_view_play_button)
                )

        binding = ActionButtonsBinding(this, imageView, playButton, 2)

        setBackgroundColor(colorsProvider.colors().videoThumbnailBackground)
        (binding.contentView as ImageWithLoadingView).setOnClickListener { onPlayVideoAction() }
        (binding.actionView as PlayButtonView).setOnClickListener { onPlayVideoAction() }
    }

    internal companion object {
        const val DEFAULT_VIEW_FLAG = 0
    }
}
