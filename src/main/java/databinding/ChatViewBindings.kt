/*
 * Hand-written view bindings for the chat's widgets. Several classes serve two layouts at once and
 * are told apart by a kind value the caller passes. Their typed getters cast the same stored child
 * views differently for each kind, so only the getters matching the kind give usable views. The
 * bindings with a companion bind look each child up under the given root through required.
 * VideoBinding inflates its card into the parent before looking its children up there.
 */
package databinding

import ai.priledex.R
import ai.priledex.ui.view.ActionButtonView
import ai.priledex.ui.view.ActionButtonsContainerView
import ai.priledex.ui.view.ImageWithLoadingView
import ai.priledex.ui.view.PriledexVectorView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

/**
 * Looks id up through ViewBindings.findChildViewById. When the view is absent, it throws
 * NullPointerException naming the resource, so a layout lacking one id fails when it is bound
 * rather than when the view is first used.
 */
private fun <T : View> View.required(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/**
 * One binding class for two views, told apart by kind: the action button (4: its text view and the
 * button) and the logo header (0: the logo button and the header).
 */
class ActionButtonViewBinding(val kind: Int, private val child: View, private val parent: View) : ViewBinding {
    // buttonTextView and buttonView return the same child: cast for kind 4 and uncast for kind 0.
    // The cast throws ClassCastException if child is not a TextView.
    val buttonTextView: TextView get() = child as TextView
    val buttonView: View get() = child
    val parentView: View get() = parent

    // The root is the parent passed in, not the child, so whoever adds this root to a layout adds
    // the whole parent.
    override fun getRoot(): View = parent
}

/**
 * One binding class for the action buttons container (3: three buttons) and the logo button (0:
 * its container and two icons).
 */
class ActionButtonsContainerViewBinding(
    private val root: View,
    private val first: View,
    private val second: View,
    private val third: View,
    val kind: Int,
) : ViewBinding {
    /**
     * These casts hold only for kind 3, where first, second and third are ActionButtonView
     * instances. For kind 0, container, primaryIcon and secondaryIcon return the same three views
     * uncast.
     */
    val actionButton1: ActionButtonView get() = first as ActionButtonView
    val actionButton2: ActionButtonView get() = second as ActionButtonView
    val actionButton3: ActionButtonView get() = third as ActionButtonView
    val container: View get() = first
    val primaryIcon: View get() = second
    val secondaryIcon: View get() = third

    override fun getRoot(): View = root
}

/**
 * One binding class for the image with its loading bar (1) and the video thumbnail (2: the image
 * and the play button).
 */
class ActionButtonsBinding(private val root: View, private val first: View, private val second: View, val kind: Int) :
    ViewBinding {
    /**
     * loadingView and imageView serve kind 1. contentView and actionView return the same first and
     * second views uncast for kind 2.
     */
    val loadingView: ProgressBar get() = first as ProgressBar
    val imageView: ImageView get() = second as ImageView
    val contentView: View get() = first
    val actionView: View get() = second

    override fun getRoot(): View = root
}

/** The chat input's children. */
class ChatInputViewBinding(
    val rootView: View,
    val pickAttachmentButton: PriledexVectorView,
    val sendTextButton: PriledexVectorView,
    val textInput: EditText,
    val border: View,
    val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

class NotificationBarBinding(
    private val root: View,
    val notificationCloseButton: ImageView,
    val notificationIcon: ImageView,
    val notificationText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = NotificationBarBinding(
            view, view.required(R.id.notificationCloseButton), view.required(R.id.notificationIcon),
            view.required(R.id.notificationText)
        )
    }
}

/**
 * bind resolves the eleven children in argument order, and the first missing one throws. A binding
 * is therefore never built from a layout that lacks any of them.
 */
class MessageDeliveryStatusBinding(
    private val root: View,
    val sentContainer: LinearLayout,
    val sentIcon: PriledexVectorView,
    val sentText: TextView,
    val deliveredContainer: LinearLayout,
    val deliveredIcon: PriledexVectorView,
    val deliveredText: TextView,
    val failedContainer: LinearLayout,
    val failedIcon: PriledexVectorView,
    val failedText: TextView,
    val failedDivider: View,
    val retryText: TextView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = MessageDeliveryStatusBinding(
            view, view.required(R.id.sentContainer), view.required(R.id.sentIcon), view.required(R.id.sentText),
            view.required(R.id.deliveredContainer), view.required(R.id.deliveredIcon),
            view.required(R.id.deliveredText), view.required(R.id.failedContainer), view.required(R.id.failedIcon),
            view.required(R.id.failedText), view.required(R.id.failedDivider), view.required(R.id.retryText)
        )
    }
}

class PlayButtonBinding(private val root: View, val playIcon: PriledexVectorView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = PlayButtonBinding(view, view.required(R.id.playIcon))
    }
}

class TextRoundedFrameLayoutBinding(private val root: View, val messageText: TextView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun bind(view: View) = TextRoundedFrameLayoutBinding(view, view.required(R.id.messageText))
    }
}

/** A carousel card: its image, title, subtitle and buttons. */
class VideoBinding(
    private val root: View,
    val containerLayout: LinearLayout,
    val imageWithLoadingView: ImageWithLoadingView,
    val titleTextView: TextView,
    val subtitleTextView: TextView,
    val actionButtonsContainerView: ActionButtonsContainerView,
) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        /** Inflates the card's layout into parent. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): VideoBinding {
            // Inflating with a non-null parent and no attach flag attaches the layout to parent.
            // That is why the children are then searched under parent, and parent, not the
            // inflated view, becomes the binding's root.
            inflater.inflate(R.layout.priledex_view_carousel_element, parent)
            return VideoBinding(
                parent, parent.required(R.id.containerLayout), parent.required(R.id.imageWithLoadingView),
                parent.required(R.id.titleTextView), parent.required(R.id.subtitleTextView),
                parent.required(R.id.actionButtonsContainerView)
            )
        }
    }
}
