/*
 * A RoundedFrameLayout that holds one inflated text view and exposes its text, text color and link
 * color. Its init block runs after RoundedFrameLayout's constructor body, so the text view is
 * added to a container that already has its clipping flags set.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import databinding.TextRoundedFrameLayoutBinding

class TextRoundedFrameLayout : RoundedFrameLayout {

    private lateinit var binding: TextRoundedFrameLayoutBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.text_rounded_frame_layout, this)
        binding = TextRoundedFrameLayoutBinding.bind(this)
    }

    /**
     * Both accessors read and write the bound text view directly, and the getter returns the
     * displayed text as a plain String.
     */
    var message: String
        get() = binding.messageText.text.toString()
        set(value) {
            binding.messageText.text = value
            // A new layout pass is requested after the text changes so the view can be measured
            // again for the new text.
            binding.messageText.requestLayout()
        }

    var messageTextColor: Int
        get() = binding.messageText.currentTextColor
        set(value) { binding.messageText.setTextColor(value) }

    /**
     * Links get their own color, separate from messageTextColor, and the container is then
     * invalidated so it redraws.
     */
    fun setLinksTextColor(messageTextColor: Int) {
        binding.messageText.setLinkTextColor(messageTextColor)
        this@TextRoundedFrameLayout.invalidate()
    }
}
