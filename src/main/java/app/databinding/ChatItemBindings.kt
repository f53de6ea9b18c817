/*
 * Holds view bindings for the rows of the chat list, one class per row layout. Each class keeps
 * the layout's root view and the child views the adapter fills. A static inflate builds it:
 * inflateRow inflates the layout and attaches it only when asked, the root is cast to the layout's
 * root type, and each child is looked up by id through required, which throws with the resource
 * name when an id is absent. Constructing a binding directly skips these checks, so inflate is the
 * way in.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import pl.pridaria.app.R

/**
 * findChildViewById searches this view's descendants; when nothing has the id, the exception names
 * it in the package:type/entry form that getResourceName returns.
 */
private fun <T : View> View.required(id: Int): T = ViewBindings.findChildViewById<T>(this, id)
    ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/**
 * The parent may be null only when attachToParent is false, because the !! below throws on a null
 * parent.
 */
private fun ViewGroup?.inflateRow(inflater: LayoutInflater, layout: Int, attachToParent: Boolean): View {
    // Inflating with attachToRoot false returns the layout's own root, not the parent, while the
    // parent still supplies its layout params; attaching is then done by hand.
    val root = inflater.inflate(layout, this, false)
    // Attached after inflating, so the binding still wraps the row's root and not the parent.
    if (attachToParent) this!!.addView(root)
    return root
}

/** Binding of layout/item_loading.xml, a row of the chat list. */
class ItemLoadingBinding(
    private val rootView: android.widget.FrameLayout,
    val progressBar: android.widget.ProgressBar,
) : ViewBinding {
    /**
     * Narrows ViewBinding's View to the layout's actual root class.
     */
    override fun getRoot(): android.widget.FrameLayout = rootView

    companion object {
        /**
         * JvmStatic lets Java callers use ItemLoadingBinding.inflate without going through
         * Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemLoadingBinding {
            // The layout's root must be a FrameLayout, or the cast below throws
            // ClassCastException.
            val root = parent.inflateRow(inflater, R.layout.item_loading, attachToParent)
            // Each required call takes its view type from the constructor parameter it fills, so a
            // child of another class fails when assigned rather than inside the lookup.
            return ItemLoadingBinding(root as android.widget.FrameLayout, root.required(R.id.progressBar))
        }
    }
}

/** Binding of layout/item_action_buttons_template.xml, a row of the chat list. */
class ItemActionButtonsTemplateBinding(
    private val rootView: android.widget.LinearLayout,
    val bubbleMeta: android.widget.TextView,
    val bubble: ai.priledex.ui.view.RoundedFrameLayout,
    val messageText: android.widget.TextView,
    val actionButtons: ai.priledex.ui.view.ActionButtonsContainerView,
) : ViewBinding {
    /**
     * A LinearLayout root, as the cast in inflate expects.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemActionButtonsTemplateBinding {
            // Text with action buttons: bubbleMeta, bubble, messageText and actionButtons are
            // looked up in the order of the constructor.
            val root = parent.inflateRow(inflater, R.layout.item_action_buttons_template, attachToParent)
            return ItemActionButtonsTemplateBinding(root as android.widget.LinearLayout, root.required(R.id.bubbleMeta), root.required(R.id.bubble), root.required(R.id.messageText), root.required(R.id.actionButtons))
        }
    }
}

/** Binding of layout/item_announcement.xml, a row of the chat list. */
class ItemAnnouncementBinding(
    private val rootView: android.widget.FrameLayout,
    val announcementContainer: android.widget.LinearLayout,
    val announcementText: android.widget.TextView,
    val icon: ai.priledex.ui.view.PriledexVectorView,
) : ViewBinding {
    /**
     * The announcement row is the second layout here whose root is a FrameLayout.
     */
    override fun getRoot(): android.widget.FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemAnnouncementBinding {
            val root = parent.inflateRow(inflater, R.layout.item_announcement, attachToParent)
            // A missing announcementContainer, announcementText or icon throws before the binding
            // exists, so no half-filled binding is returned.
            return ItemAnnouncementBinding(root as android.widget.FrameLayout, root.required(R.id.announcementContainer), root.required(R.id.announcementText), root.required(R.id.icon))
        }
    }
}

/** Binding of layout/item_button.xml, a row of the chat list. */
class ItemButtonBinding(
    private val rootView: android.widget.LinearLayout,
    val bubbleMeta: android.widget.TextView,
    val textBubble: ai.priledex.ui.view.TextRoundedFrameLayout,
    val iconStatus: ai.priledex.ui.view.MessageDeliveryStatusView,
) : ViewBinding {
    /**
     * ItemButtonBinding has the same children as ItemTextBinding (bubbleMeta, textBubble,
     * iconStatus), each from its own layout.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemButtonBinding {
            val root = parent.inflateRow(inflater, R.layout.item_button, attachToParent)
            // The ids are searched only below this row's root, so the same id in other row layouts
            // does not clash.
            return ItemButtonBinding(root as android.widget.LinearLayout, root.required(R.id.bubbleMeta), root.required(R.id.textBubble), root.required(R.id.iconStatus))
        }
    }
}

/** Binding of layout/item_carousel_template.xml, a row of the chat list. */
class ItemCarouselTemplateBinding(
    private val rootView: android.widget.LinearLayout,
    val carouselScrollView: android.widget.HorizontalScrollView,
    val carouselLayout: android.widget.LinearLayout,
) : ViewBinding {
    /**
     * The carousel keeps its scroll view and the inner LinearLayout that holds the cards.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemCarouselTemplateBinding {
            val root = parent.inflateRow(inflater, R.layout.item_carousel_template, attachToParent)
            // Only the two containers are bound; the cards placed inside carouselLayout are not
            // part of this binding.
            return ItemCarouselTemplateBinding(root as android.widget.LinearLayout, root.required(R.id.carouselScrollView), root.required(R.id.carouselLayout))
        }
    }
}

/** Binding of layout/item_generic_file.xml, a row of the chat list. */
class ItemGenericFileBinding(
    private val rootView: android.widget.LinearLayout,
    val bubbleMessage: ai.priledex.ui.view.RoundedFrameLayout,
    val label: android.widget.TextView,
    val iconType: ai.priledex.ui.view.PriledexVectorView,
    val iconDownload: ai.priledex.ui.view.PriledexVectorView,
    val iconOpen: ai.priledex.ui.view.PriledexVectorView,
    val fileProgressContainer: android.widget.FrameLayout,
    val uploadProgressContainer: android.widget.FrameLayout,
    val iconStatus: ai.priledex.ui.view.MessageDeliveryStatusView,
) : ViewBinding {
    /**
     * The generic file row has the most children here: eight views below the root.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemGenericFileBinding {
            val root = parent.inflateRow(inflater, R.layout.item_generic_file, attachToParent)
            // Eight lookups, in the constructor's order; any one of them missing ends the inflate
            // with an exception.
            return ItemGenericFileBinding(root as android.widget.LinearLayout, root.required(R.id.bubbleMessage), root.required(R.id.label), root.required(R.id.iconType), root.required(R.id.iconDownload), root.required(R.id.iconOpen), root.required(R.id.fileProgressContainer), root.required(R.id.uploadProgressContainer), root.required(R.id.iconStatus))
        }
    }
}

/** Binding of layout/item_image_file.xml, a row of the chat list. */
class ItemImageFileBinding(
    private val rootView: android.widget.LinearLayout,
    val bubbleMessage: ai.priledex.ui.view.RoundedFrameLayout,
    val image: ai.priledex.ui.view.ImageWithLoadingView,
    val preloadContainerView: android.widget.FrameLayout,
    val iconStatus: ai.priledex.ui.view.MessageDeliveryStatusView,
) : ViewBinding {
    /**
     * The picture row binds the picture, its preload container and the delivery status icon inside
     * bubbleMessage.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemImageFileBinding {
            val root = parent.inflateRow(inflater, R.layout.item_image_file, attachToParent)
            // image must be an ImageWithLoadingView and iconStatus a MessageDeliveryStatusView, as
            // the constructor types demand.
            return ItemImageFileBinding(root as android.widget.LinearLayout, root.required(R.id.bubbleMessage), root.required(R.id.image), root.required(R.id.preloadContainerView), root.required(R.id.iconStatus))
        }
    }
}

/** Binding of layout/item_media_template.xml, a row of the chat list. */
class ItemMediaTemplateBinding(
    private val rootView: android.widget.LinearLayout,
    val bubble: ai.priledex.ui.view.RoundedFrameLayout,
    val bubbleContainer: android.widget.LinearLayout,
    val image: ai.priledex.ui.view.ImageWithLoadingView,
    val buttonShowVideo: ai.priledex.ui.view.VideoThumbnailView,
    val actionButtons: ai.priledex.ui.view.ActionButtonsContainerView,
) : ViewBinding {
    /**
     * The media template row carries both an image view and a video thumbnail view in one layout.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemMediaTemplateBinding {
            val root = parent.inflateRow(inflater, R.layout.item_media_template, attachToParent)
            // Five lookups: bubble, bubbleContainer, image, buttonShowVideo and actionButtons.
            return ItemMediaTemplateBinding(root as android.widget.LinearLayout, root.required(R.id.bubble), root.required(R.id.bubbleContainer), root.required(R.id.image), root.required(R.id.buttonShowVideo), root.required(R.id.actionButtons))
        }
    }
}

/** Binding of layout/item_quick_buttons_template.xml, a row of the chat list. */
class ItemQuickButtonsTemplateBinding(
    private val rootView: android.widget.LinearLayout,
    val bubbleMeta: android.widget.TextView,
    val textBubble: ai.priledex.ui.view.TextRoundedFrameLayout,
    val quickButtons: androidx.recyclerview.widget.RecyclerView,
) : ViewBinding {
    /**
     * The quick buttons sit in a RecyclerView inside the row, separate from the chat list.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemQuickButtonsTemplateBinding {
            val root = parent.inflateRow(inflater, R.layout.item_quick_buttons_template, attachToParent)
            // quickButtons must be a RecyclerView, or the assignment from required fails.
            return ItemQuickButtonsTemplateBinding(root as android.widget.LinearLayout, root.required(R.id.bubbleMeta), root.required(R.id.textBubble), root.required(R.id.quickButtons))
        }
    }
}

/** Binding of layout/item_text.xml, a row of the chat list. */
class ItemTextBinding(
    private val rootView: android.widget.LinearLayout,
    val bubbleMeta: android.widget.TextView,
    val textBubble: ai.priledex.ui.view.TextRoundedFrameLayout,
    val iconStatus: ai.priledex.ui.view.MessageDeliveryStatusView,
) : ViewBinding {
    /**
     * Plain text row, with the same child set as ItemButtonBinding.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTextBinding {
            val root = parent.inflateRow(inflater, R.layout.item_text, attachToParent)
            // bubbleMeta, textBubble and iconStatus are all required; none of them may be left out
            // of item_text.
            return ItemTextBinding(root as android.widget.LinearLayout, root.required(R.id.bubbleMeta), root.required(R.id.textBubble), root.required(R.id.iconStatus))
        }
    }
}

/** Binding of layout/item_typing_on.xml, a row of the chat list. */
class ItemTypingOnBinding(
    private val rootView: android.widget.LinearLayout,
    val bubbleMessage: ai.priledex.ui.view.RoundedFrameLayout,
) : ViewBinding {
    /**
     * The typing row binds just one child besides its root.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemTypingOnBinding {
            val root = parent.inflateRow(inflater, R.layout.item_typing_on, attachToParent)
            // Only bubbleMessage is looked up; the rest of the layout is left unbound.
            return ItemTypingOnBinding(root as android.widget.LinearLayout, root.required(R.id.bubbleMessage))
        }
    }
}

/** Binding of layout/item_video_file.xml, a row of the chat list. */
class ItemVideoFileBinding(
    private val rootView: android.widget.LinearLayout,
    val bubbleMessage: ai.priledex.ui.view.RoundedFrameLayout,
    val buttonShowVideo: ai.priledex.ui.view.VideoThumbnailView,
    val preloadContainerView: android.widget.FrameLayout,
    val iconStatus: ai.priledex.ui.view.MessageDeliveryStatusView,
) : ViewBinding {
    /**
     * The video row has the same kinds of children as the picture row, with a VideoThumbnailView
     * where the image goes.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemVideoFileBinding {
            val root = parent.inflateRow(inflater, R.layout.item_video_file, attachToParent)
            // Four lookups: bubbleMessage, buttonShowVideo, preloadContainerView and iconStatus.
            return ItemVideoFileBinding(root as android.widget.LinearLayout, root.required(R.id.bubbleMessage), root.required(R.id.buttonShowVideo), root.required(R.id.preloadContainerView), root.required(R.id.iconStatus))
        }
    }
}

/** Binding of layout/item_section_header.xml, a row of the chat list. */
class ItemSectionHeaderBinding(
    private val rootView: android.widget.LinearLayout,
    val labelContainer: android.widget.LinearLayout,
    val labelImage: android.widget.ImageView,
    val label: android.widget.TextView,
    val bubbleMeta: android.widget.TextView,
) : ViewBinding {
    /**
     * The section header row binds a label with its image next to a bubbleMeta text.
     */
    override fun getRoot(): android.widget.LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemSectionHeaderBinding {
            val root = parent.inflateRow(inflater, R.layout.item_section_header, attachToParent)
            // labelContainer, labelImage, label and bubbleMeta must all be present in
            // item_section_header.
            return ItemSectionHeaderBinding(root as android.widget.LinearLayout, root.required(R.id.labelContainer), root.required(R.id.labelImage), root.required(R.id.label), root.required(R.id.bubbleMeta))
        }
    }
}
