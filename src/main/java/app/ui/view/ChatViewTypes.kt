package app.ui.view

import android.graphics.Outline
import android.graphics.Path
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewOutlineProvider
import ai.priledex.ui.view.ChatInputView
import ai.priledex.ui.view.TextViewWithClickableLinks
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan

/** How a chat surface is filled: one colour or a gradient. */
sealed class BackgroundColorType

data class SolidColorType(val color: Int) : BackgroundColorType()

/** A top-to-bottom gradient from startColor to endColor. */
data class GradientColorType(val startColor: Int, val endColor: Int) : BackgroundColorType()

/** The four corner radii of a rounded view, in pixels. */
data class CornerRadii(val topLeft: Float, val topRight: Float, val bottomLeft: Float, val bottomRight: Float)

/** Gives a view the outline of path, so clipToOutline follows its rounded corners. */
class PathOutlineProvider(private val path: Path) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        @Suppress("DEPRECATION")
        outline.setConvexPath(path)
    }
}

/** Whether a notification reports news or a fault. */
enum class NotificationLevel { Info, Error }

/** A size in pixels. */
data class SizeValue(val value: Int)

/**
 * Follows a text: in the chat input (kind 0) each change updates which button shows and is
 * reported to the view's afterTextChanged; in a message text (kind 1) each link is made to report
 * its tap through the view's onUrlClick.
 */
class LinkTextWatcher(private val view: View, private val kind: Int) : TextWatcher {
    constructor(view: TextViewWithClickableLinks) : this(view, 1)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    override fun afterTextChanged(s: Editable?) {
        if (kind == 0) {
            val text = s?.toString() ?: ""
            (view as ChatInputView).updateButtons(text)
            view.afterTextChanged(text)
        } else if (s != null) {
            for (span in s.getSpans(0, s.length, URLSpan::class.java)) {
                val start = s.getSpanStart(span)
                val end = s.getSpanEnd(span)
                s.removeSpan(span)
                s.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) = (view as TextViewWithClickableLinks).onUrlClick(span.url)
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}

/**
 * A card: rounded corners, a fill colour and an elevation (the CardView API the chat's buttons
 * use; CardView itself is not on the class path).
 */
open class BaseCardView(context: android.content.Context, attrs: android.util.AttributeSet?) :
    android.widget.FrameLayout(context, attrs) {
    private val shape = android.graphics.drawable.GradientDrawable()

    init {
        background = shape
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
    }

    fun setRadius(radius: Float) {
        shape.cornerRadius = radius
    }

    fun setCardElevation(elevation: Float) {
        this.elevation = elevation
    }

    fun setCardBackgroundColor(color: Int) {
        shape.setColor(color)
    }
}
