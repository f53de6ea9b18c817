/*
 * Renders a chat transcript in a RecyclerView by turning each ChatListItem into one of several row
 * layouts. getItemViewType maps the item's subtype to a MessageViewType and hands its ordinal to
 * RecyclerView. onCreateViewHolder turns that ordinal back into the enum, inflates the matching
 * binding and builds a holder wired with the click callbacks from the constructor.
 * onBindViewHolder then casts the holder back to that same class and fills it from the item.
 * Because holders are recycled between items, each bind branch resets the views it may have
 * changed before setting new state, and list diffing goes through ListAdapter with
 * ChatListItemDiffCallback.
 */
package app.chat.adapter

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.model.AnnouncementItem
import app.chat.model.CarouselItem
import app.chat.model.ChatItem
import app.chat.model.ChatListItem
import app.chat.model.ChatRole
import app.chat.model.DownloadErrorItem
import app.chat.model.GenericFileItem
import app.chat.model.ImageContent
import app.chat.model.ImageFileItem
import app.chat.model.ImageItem
import app.chat.model.LabelInfo
import app.chat.model.LabelKind
import app.chat.model.LoadingItem
import app.chat.model.MessageStatusType
import app.chat.model.SectionHeaderItem
import app.chat.model.ThumbnailScale
import app.chat.model.TypingOnItem
import app.chat.model.UploadErrorItem
import app.chat.model.VideoContent
import app.chat.model.VideoFileItem
import app.chat.model.VideoItem
import app.databinding.ItemActionButtonsTemplateBinding
import app.databinding.ItemAnnouncementBinding
import app.databinding.ItemButtonBinding
import app.databinding.ItemCarouselTemplateBinding
import app.databinding.ItemGenericFileBinding
import app.databinding.ItemImageFileBinding
import app.databinding.ItemLoadingBinding
import app.databinding.ItemMediaTemplateBinding
import app.databinding.ItemQuickButtonsTemplateBinding
import app.databinding.ItemSectionHeaderBinding
import app.databinding.ItemTextBinding
import app.databinding.ItemTypingOnBinding
import app.databinding.ItemVideoFileBinding
import app.flow.DateFormats
import app.ui.adapter.ActionButtonsViewHolder
import app.ui.adapter.DownloadErrorViewHolder
import app.ui.adapter.GenericFileItemViewHolder
import app.ui.adapter.ImageFileItemViewHolder
import app.ui.adapter.LoadingViewHolder
import app.ui.adapter.MediaItemViewHolder
import app.ui.adapter.SectionHeaderViewHolder
import app.ui.adapter.TextMessageViewHolder
import app.ui.adapter.TypingOnViewHolder
import app.ui.adapter.UploadErrorViewHolder
import app.ui.adapter.VideoFileItemViewHolder
import app.ui.adapter.ViewHolderOwner
import app.ui.media.applyAspectRatio
import app.ui.quickbuttons.ViewHolderOwnerQuick
import app.ui.quickbuttons.adapter.QuickButtonsAdapter
import app.ui.util.dpToPx
import app.ui.view.CarouselElementView
import app.ui.view.SolidColorType
import app.theme.provider.ColorsProvider
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import androidx.core.view.isInvisible
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Beyond ListAdapter's list, the adapter's state is the RecyclerView reference and the callbacks.
 * The callbacks are passed into view holders at creation, and holders call them with the bound
 * item plus a detail such as the tapped button, image or URL. The RecyclerView is held through a
 * WeakReference, which does not keep it reachable, and it is read only for its measured width when
 * binding carousels.
 */
class MessageAdapter(
    private val recyclerViewReference: WeakReference<RecyclerView>,
    val onRetryButtonClick: (Any?) -> Unit,
    val onQuickButtonClick: (Any, Any?) -> Unit,
    val onPlayVideoButtonClick: (Any, Any?) -> Unit,
    val onImageClick: (Any, Any?) -> Unit,
    val onActionButtonClick: (Any, Any?) -> Unit,
    val onOpenOrDownloadGenericFileButtonClick: (Any?) -> Unit,
    val messageBubbleClicked: (Any?) -> Unit
) : ListAdapter<ChatListItem, RecyclerView.ViewHolder>(ChatListItemDiffCallback) {

    /**
     * Chooses the layout for a position from the item's runtime subtype. The when has no else
     * branch, so it must stay exhaustive over ChatListItem. A new subtype needs a branch here, a
     * holder in onCreateViewHolder and a bind branch, and all three must agree, otherwise the cast
     * in onBindViewHolder throws ClassCastException.
     */
    override fun getItemViewType(position: Int): Int {
        val viewType = when (getItem(position)) {
            is LoadingItem -> MessageViewType.Loading
            is ChatItem -> MessageViewType.ActionButtonsTemplate
            is AnnouncementItem -> MessageViewType.Announcement
            is UploadErrorItem -> MessageViewType.Button
            is CarouselItem -> MessageViewType.CarouselTemplate
            is GenericFileItem -> MessageViewType.GenericFile
            is ImageFileItem -> MessageViewType.ImageFile
            is VideoItem -> MessageViewType.MediaTemplate
            is ImageItem -> MessageViewType.QuickButtonsTemplate
            is DownloadErrorItem -> MessageViewType.Text
            is TypingOnItem -> MessageViewType.TypingOn
            is VideoFileItem -> MessageViewType.VideoFile
            is SectionHeaderItem -> MessageViewType.SectionHeader
        }
        // RecyclerView needs an Int, so the enum's ordinal is returned. onCreateViewHolder looks
        // the ordinal up again in MessageViewType.values(), so both sides agree as long as they
        // use the same enum.
        return viewType.ordinal
    }

    /**
     * Fills a new or recycled holder for the item at position. Each branch casts the holder to the
     * class onCreateViewHolder built for the item's view type, then sets margins, alignment,
     * colours, text, click listeners and progress views. A holder may last have shown a different
     * item, so every branch replaces listeners and resets the visibility, containers and scroll
     * positions it uses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows carry no item data; their progress bar tint is set once in
        // onCreateViewHolder, so binding them does nothing.
        when (val item = getItem(position)) {
            is LoadingItem -> Unit
            is ChatItem -> {
                // Text bubble with optional action buttons. Margins and meta (sender, timestamp,
                // session timeout) are bound first, then text colours chosen by sender role, then
                // the bubble background, then the action row.
                val viewHolder = holder as TextMessageViewHolder
                val binding = viewHolder.binding
                val sender = item.sender
                viewHolder.bubbleHelper.applyMessageMargins(binding.root)
                // The listener is replaced on every bind so a recycled bubble reports this item,
                // not the one it showed before.
                binding.bubble.setOnClickListener { viewHolder.messageBubbleClicked(item) }
                viewHolder.bubbleHelper.bindMessageMeta(
                    sender,
                    item.timestamp,
                    binding.root,
                    binding.bubbleMeta,
                    item.isSessionTimeout
                )
                val textColor = viewHolder.colorsProvider.getMessageBubbleColorType(sender)
                val colorsProvider = viewHolder.colorsProvider
                // Self messages use selfLinkTextColor; every other ChatRole uses
                // otherLinkTextColor. The same choice recurs in the other text-bearing branches.
                val linkTextColor = if (sender == ChatRole.SELF) {
                    colorsProvider.colors.selfLinkTextColor
                } else {
                    colorsProvider.colors.otherLinkTextColor
                }
                binding.messageText.run {
                    // A blank message (empty or only whitespace) hides the text view, but its text
                    // is still assigned, so a recycled view never keeps the previous item's
                    // string.
                    this.isVisible = !item.message.isBlank()
                    text = item.message
                    setTextColor(textColor)
                    setLinkTextColor(linkTextColor)
                }
                // The filtered background is applied first and backgroundColorType is assigned
                // right after. The same pair of steps appears in every bubble branch of this
                // method.
                viewHolder.bubbleHelper.applyFilteredMessageBubbleBackgroundColor(
                    binding.bubble,
                    sender,
                    item.isFilterEnabled
                )
                binding.bubble.backgroundColorType = (
                    viewHolder.colorsProvider.getMessageBubbleBackgroundColorType(sender)
                )
                // Action buttons are shown only when the item has at least one action. Otherwise
                // the row is hidden and hideActionButtons clears what a previous item may have
                // shown. The click lambda captures this item so the callback receives it together
                // with the tapped button.
                val actionButtonsEnabled = item.actions.isNotEmpty()
                binding.actionButtons.run {
                    this.isVisible = actionButtonsEnabled
                    if (actionButtonsEnabled) {
                        showActionButtons(item.actions, false)
                        onActionButtonClick = { button -> viewHolder.onActionButtonClick(item, button) }
                    } else {
                        hideActionButtons()
                    }
                }
            }
            is AnnouncementItem -> {
                // The rounded background is built only when the container has none, so a holder
                // creates it on its first bind and keeps it on later binds. Its corners are 12dp
                // and its outline 1dp, converted with dpToPx, and its fill and stroke colours come
                // from the holder.
                val viewHolder = holder as ViewHolderOwner
                val binding = viewHolder.binding
                if (binding.announcementContainer.background == null) {
                    binding.announcementContainer.background = GradientDrawable().apply {
                        setCornerRadius(dpToPx(12).toFloat())
                        setColor(ColorStateList.valueOf(viewHolder.bubbleBackgroundColor))
                        setStroke(dpToPx(1), ColorStateList.valueOf(viewHolder.bubbleOutlineColor))
                    }
                }
                // Text and text colour are set on every bind, so a recycled announcement always
                // shows the current message.
                binding.announcementText.run {
                    text = item.message
                    setTextColor(viewHolder.textColorPrimary)
                }
                binding.icon.setFillColorType(viewHolder.iconFillColorType)
            }
            is UploadErrorItem -> {
                // Upload-error row: a text bubble with meta plus a delivery-status icon. The
                // holder was built in onCreateViewHolder with onRetryButtonClick and
                // messageBubbleClicked.
                val viewHolder = holder as UploadErrorViewHolder
                val binding = viewHolder.binding
                val sender = item.sender
                viewHolder.bubbleHelper.applyMessageMargins(binding.root)
                viewHolder.bubbleHelper.bindMessageMeta(
                    item.sender,
                    item.timestamp,
                    binding.root,
                    binding.bubbleMeta,
                    item.isSessionTimeout
                )
                binding.textBubble.setOnClickListener { viewHolder.messageBubbleClicked(item) }
                // bindDeliveryStatus gets the item, its current status, the status icon and the
                // holder's click handler, so the icon reflects and reports this item's delivery
                // state.
                viewHolder.bubbleHelper.bindDeliveryStatus(
                    item,
                    item.deliveryStatus,
                    binding.iconStatus,
                    viewHolder.onDeliveryStatusClick
                )
                viewHolder.bubbleHelper.applyFilteredMessageBubbleBackgroundColor(
                    binding.textBubble,
                    sender,
                    item.isFilterEnabled
                )
                binding.textBubble.backgroundColorType = (
                    viewHolder.colorsProvider.getMessageBubbleBackgroundColorType(sender)
                )
                val textColor = viewHolder.colorsProvider.getMessageBubbleColorType(sender)
                val colorsProvider = viewHolder.colorsProvider
                val linkTextColor = if (sender == ChatRole.SELF) {
                    colorsProvider.colors.selfLinkTextColor
                } else {
                    colorsProvider.colors.otherLinkTextColor
                }
                val backgroundColorType = viewHolder.colorsProvider.getMessageBubbleBackgroundColorType(sender)
                // The bubble view takes text colour, background type, message and link colour as
                // properties, so all four are refreshed together for this sender.
                binding.textBubble.run {
                    messageTextColor = textColor
                    this.backgroundColorType = backgroundColorType
                    message = item.message
                    setLinksTextColor(linkTextColor)
                }
            }
            is CarouselItem -> {
                // Carousel row. The card views are rebuilt from scratch on every bind, so
                // removeAllViews comes first; without it a recycled holder would append the new
                // cards after the old ones.
                val viewHolder = holder as ActionButtonsViewHolder
                // Zero when the RecyclerView has been collected or has not been measured yet; the
                // cards are then given width 0.
                val recyclerViewWidth = recyclerViewReference.get()?.measuredWidth ?: 0
                val binding = viewHolder.binding
                viewHolder.bubbleHelper.applyMessageMargins(binding.root)
                binding.carouselLayout.removeAllViews()
                // Each element becomes a new CarouselElementView bound to the item's sender, and
                // its action taps report this carousel item plus the button. The view is added
                // before its layout params are changed, because addView is what gives it params
                // that updateLayoutParams can cast and edit.
                item.elements.forEachIndexed { index, element ->
                    val isLastElement = index == item.elements.lastIndex
                    val elementView = CarouselElementView(viewHolder.context)
                    elementView.bind(item.sender, element)
                    elementView.onActionButtonClick = { button -> viewHolder.onActionButtonClick(item, button) }
                    binding.carouselLayout.addView(elementView)
                    // Cards are separated by elementMargin on their end side, and the last card
                    // has no end margin. With three elements, indices 0 and 1 get elementMargin
                    // and index 2 gets 0.
                    elementView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        marginEnd = if (isLastElement) 0 else viewHolder.elementMargin
                    }
                }
                // Every card gets the same width and the height of the tallest card
                val cardWidth = (recyclerViewWidth * 0.78).toInt()
                // Example: a RecyclerView 1080 px wide gives cardWidth (1080 * 0.78).toInt() =
                // 842. Each card is measured at exactly 842 px wide with an unspecified height, so
                // measuredHeight is the height its content needs at that width.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(cardWidth, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                // children is a lazy sequence, so the measuring happens when maxOrNull walks it.
                // For card heights 300, 420 and 350, maxHeight is 420.
                val maxHeight = binding.carouselLayout.children.map { child ->
                    child.measure(widthSpec, heightSpec)
                    child.measuredHeight
                }.maxOrNull()
                // maxOrNull is null only when there are no elements, and then nothing is resized.
                // Otherwise every card is set to cardWidth wide and maxHeight tall, so cards with
                // uneven content line up.
                if (maxHeight != null) {
                    binding.carouselLayout.children.forEach { child ->
                        child.updateLayoutParams<ViewGroup.LayoutParams> {
                            height = maxHeight
                            width = cardWidth
                        }
                    }
                }
                // A recycled carousel may have been scrolled sideways; scrolling back to the start
                // makes each item open on its first card.
                binding.carouselScrollView.scrollTo(0, 0)
            }
            is GenericFileItem -> {
                // File bubble. It is aligned by sender, labelled with the file name and given an
                // icon by file type. It also shows a download, progress or open indicator for the
                // download state, plus an upload progress bar while sending.
                val viewHolder = holder as GenericFileItemViewHolder
                val binding = viewHolder.binding
                val sender = item.sender
                viewHolder.bubbleHelper.applyMessageMargins(binding.root)
                viewHolder.bubbleHelper.alignBubble(sender, binding.root, binding.bubbleMessage)
                viewHolder.bubbleHelper.alignBubble(sender, binding.root, binding.bubbleMessage)
                viewHolder.bubbleHelper.applyFilteredMessageBubbleBackgroundColor(
                    binding.bubbleMessage,
                    sender,
                    item.isFilterEnabled
                )
                binding.bubbleMessage.backgroundColorType = (
                    viewHolder.colorsProvider.getMessageBubbleBackgroundColorType(sender)
                )
                binding.label.run {
                    // A null fileName falls back to the provider's unknownFile string.
                    text = item.fileName ?: viewHolder.stringsProvider.strings.unknownFile
                    setTextColor(viewHolder.colorsProvider.getMessageBubbleColorType(sender))
                }
                // Taps are enabled by downloadState ordinal. Ordinals 0 and 2 route the bubble tap
                // to onOpenOrDownloadGenericFileButtonClick with this item. Ordinals 1 and 3 clear
                // the listener, so taps do nothing.
                when (item.downloadState.ordinal) {
                    0, 2 -> binding.bubbleMessage.setOnClickListener {
                        viewHolder.onOpenOrDownloadGenericFileButtonClick(item)
                    }
                    1, 3 -> binding.bubbleMessage.setOnClickListener(null)
                }
                // The icon resource is picked by fileType ordinal. Ordinals 4 and 5 share one
                // resource, and an ordinal above 5 throws NoWhenBranchMatchedException.
                val fileTypeIcon = when (item.fileType.ordinal) {
                    0 -> 2131165513
                    1 -> 2131165512
                    2 -> 2131165514
                    3 -> 2131165510
                    4, 5 -> 2131165511
                    else -> throw NoWhenBranchMatchedException()
                }
                binding.iconType.setVectorDrawableResourceId(fileTypeIcon)
                val iconColors = viewHolder.colorsProvider
                // Self bubbles use a solid selfFileIconColor; others use otherFileIconColorType as
                // the provider gives it.
                binding.iconType.setFillColorType(
                    if (sender == ChatRole.SELF) {
                        SolidColorType(iconColors.colors.selfFileIconColor)
                    } else {
                        iconColors.colors.otherFileIconColorType
                    }
                )
                // All three download indicators are cleared first so that, after a recycle, only
                // the one for the current state shows. Ordinal 3 matches no branch of the next
                // when and leaves all three hidden.
                binding.iconDownload.isVisible = false
                binding.fileProgressContainer.removeAllViews()
                binding.iconOpen.isVisible = false
                // Ordinal 0 shows the download icon, 1 puts a new progress bar in
                // fileProgressContainer, and 2 shows the open icon. For self messages all three
                // use selfFileIconColor; for others each has its own colour from the provider.
                when (item.downloadState.ordinal) {
                    0 -> {
                        binding.iconDownload.isVisible = true
                        val colorsProvider = viewHolder.colorsProvider
                        binding.iconDownload.setFillColorType(
                            if (sender == ChatRole.SELF) {
                                SolidColorType(colorsProvider.colors.selfFileIconColor)
                            } else {
                                SolidColorType(colorsProvider.colors.otherFileDownloadIconColor)
                            }
                        )
                    }
                    1 -> {
                        val colorsProvider = viewHolder.colorsProvider
                        val progressColor = if (sender == ChatRole.SELF) {
                            colorsProvider.colors.selfFileIconColor
                        } else {
                            colorsProvider.colors.otherFileProgressColor
                        }
                        viewHolder.bubbleHelper.showInContainer(
                            viewHolder.bubbleHelper.createProgressBar(viewHolder.context, progressColor),
                            binding.fileProgressContainer
                        )
                    }
                    2 -> {
                        binding.iconOpen.isVisible = true
                        val colorsProvider = viewHolder.colorsProvider
                        binding.iconOpen.setFillColorType(
                            if (sender == ChatRole.SELF) {
                                SolidColorType(colorsProvider.colors.selfFileIconColor)
                            } else {
                                SolidColorType(colorsProvider.colors.otherFileOpenIconColor)
                            }
                        )
                    }
                }
                viewHolder.bubbleHelper.bindDeliveryStatus(
                    item,
                    item.deliveryStatus,
                    binding.iconStatus,
                    viewHolder.onDeliveryStatusClick
                )
                // Upload progress is separate from download progress. While the status is SENDING
                // or RETRYING a progress bar goes into uploadProgressContainer, and any other
                // status empties that container, so a finished upload leaves no progress bar
                // behind.
                when (item.deliveryStatus) {
                    MessageStatusType.SENDING, MessageStatusType.RETRYING -> {
                        val colorsProvider = viewHolder.colorsProvider
                        val progressColor = if (sender == ChatRole.SELF) {
                            colorsProvider.colors.selfFileIconColor
                        } else {
                            colorsProvider.colors.otherFileProgressColor
                        }
                        viewHolder.bubbleHelper.showInContainer(
                            viewHolder.bubbleHelper.createProgressBar(viewHolder.context, progressColor),
                            binding.uploadProgressContainer
                        )
                    }
                    else -> binding.uploadProgressContainer.removeAllViews()
                }
            }
            is ImageFileItem -> {
                // Image bubble sized by the item's ratio through applyAspectRatio. It is filled
                // from a local content URI or a URL and shows an upload overlay while sending.
                val viewHolder = holder as ImageFileItemViewHolder
                val binding = viewHolder.binding
                val sender = item.sender
                viewHolder.bubbleHelper.applyMessageMargins(binding.root)
                viewHolder.bubbleHelper.alignBubble(sender, binding.root, binding.bubbleMessage)
                applyAspectRatio(binding.bubbleMessage, item.ratio, binding.root)
                viewHolder.bubbleHelper.applyFilteredMessageBubbleBackgroundColor(
                    binding.bubbleMessage,
                    sender,
                    item.isFilterEnabled
                )
                binding.bubbleMessage.backgroundColorType = (
                    viewHolder.colorsProvider.getMessageBubbleBackgroundColorType(sender)
                )
                val localImage = item.localImage
                val imageUrl = item.imageUrl
                val image = binding.image
                // The local image wins when both sources exist, and the tap then reports
                // localImage; otherwise the tap reports imageUrl. Scale type, loading tint and
                // background colour are set the same way in both branches, following the sender.
                when {
                    localImage != null -> {
                        image.loadImageFromContentUri(localImage)
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        val colorsProvider = viewHolder.colorsProvider
                        image.setLoadingViewColorTint(
                            if (sender == ChatRole.SELF) {
                                colorsProvider.colors.selfImageLoadingColor
                            } else {
                                colorsProvider.colors.otherImageLoadingColor
                            }
                        )
                        val backgroundColors = viewHolder.colorsProvider
                        image.setBackgroundColor(
                            if (sender == ChatRole.SELF) {
                                backgroundColors.colors.selfImageBackgroundColor
                            } else {
                                backgroundColors.colors.otherImageBackgroundColor
                            }
                        )
                        image.setOnClickListener { viewHolder.onImageClick(item, item.localImage) }
                        image.isInvisible = false
                    }
                    imageUrl != null -> {
                        image.loadImageFromUrl(imageUrl)
                        image.setScaleType(ImageView.ScaleType.CENTER_CROP)
                        val colorsProvider = viewHolder.colorsProvider
                        image.setLoadingViewColorTint(
                            if (sender == ChatRole.SELF) {
                                colorsProvider.colors.selfImageLoadingColor
                            } else {
                                colorsProvider.colors.otherImageLoadingColor
                            }
                        )
                        val backgroundColors = viewHolder.colorsProvider
                        image.setBackgroundColor(
                            if (sender == ChatRole.SELF) {
                                backgroundColors.colors.selfImageBackgroundColor
                            } else {
                                backgroundColors.colors.otherImageBackgroundColor
                            }
                        )
                        image.setOnClickListener { viewHolder.onImageClick(item, item.imageUrl) }
                        image.isInvisible = false
                    }
                    else -> {
                        // With neither source, the view is cleared to transparent, stops reacting
                        // to taps and becomes invisible. isInvisible keeps its layout space, so
                        // the bubble keeps its aspect-ratio size.
                        image.binding.imageView.setImageResource(android.R.color.transparent)
                        image.setOnClickListener(null)
                        image.isInvisible = true
                    }
                }
                viewHolder.bubbleHelper.bindDeliveryStatus(
                    item,
                    item.deliveryStatus,
                    binding.iconStatus,
                    viewHolder.onDeliveryStatusClick
                )
                // Only SENDING gets the overlay here. RETRYING and every other status empty
                // preloadContainerView, which also drops an overlay left behind by a recycled
                // sending item.
                when (item.deliveryStatus) {
                    MessageStatusType.SENDING -> {
                        val containerHelper = viewHolder.bubbleHelper
                        val bubbleHelper = viewHolder.bubbleHelper
                        val context = viewHolder.context
                        // Dimmed overlay with a centered progress bar over the uploading image
                        val overlay = FrameLayout(context)
                        // The overlay's background colour is read from a resource id through the
                        // holder's context.
                        overlay.setBackgroundColor(context.getColor(2131034299))
                        val progressBar = bubbleHelper.createProgressBar(
                            context,
                            bubbleHelper.colorsProvider.colors.imageUploadProgressColor
                        )
                        // The progress bar is added before its params are changed, because addView
                        // gives it FrameLayout params. updateLayoutParams then casts and edits
                        // those params to centre the bar at its natural size.
                        overlay.addView(progressBar)
                        progressBar.updateLayoutParams<FrameLayout.LayoutParams> {
                            gravity = Gravity.CENTER
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        containerHelper.showInContainer(overlay, binding.preloadContainerView)
                    }
                    else -> binding.preloadContainerView.removeAllViews()
                }
            }
            is VideoItem -> {
                // Media template. The item's media is either an ImageContent, shown as a tappable
                // image, or a VideoContent, shown as a play button. Both views are hidden first,
                // so a recycled holder never shows both, and any other media type leaves both
                // hidden.
                val viewHolder = holder as MediaItemViewHolder
                val binding = viewHolder.binding
                val sender = item.sender
                viewHolder.bubbleHelper.applyMessageMargins(binding.root)
                binding.image.isVisible = false
                binding.buttonShowVideo.isVisible = false
                val media = item.media
                val ratio = item.ratio
                // The image gets its scale, tap handler, colours and aspect ratio (measured
                // against bubbleContainer) before loading starts and before it becomes visible. A
                // tap reports the item with its media.
                if (media is ImageContent) {
                    binding.image.run {
                        setScaleType(ImageView.ScaleType.CENTER_CROP)
                        setOnClickListener { viewHolder.onImageClick(item, item.media) }
                        val backgroundColors = viewHolder.colorsProvider
                        setBackgroundColor(
                            if (sender == ChatRole.SELF) {
                                backgroundColors.colors.selfImageBackgroundColor
                            } else {
                                backgroundColors.colors.otherImageBackgroundColor
                            }
                        )
                        val loadingColors = viewHolder.colorsProvider
                        setLoadingViewColorTint(
                            if (sender == ChatRole.SELF) {
                                loadingColors.colors.selfImageLoadingColor
                            } else {
                                loadingColors.colors.otherImageLoadingColor
                            }
                        )
                        applyAspectRatio(this, ratio, binding.bubbleContainer)
                        loadImageFromUrl(item.media.d())
                        this.isVisible = true
                    }
                } else if (media is VideoContent) {
                    // The play button is sized by the same ratio, and its action reports the item
                    // with its media.
                    binding.buttonShowVideo.run {
                        onPlayVideoAction = { viewHolder.onPlayVideoButtonClick(item, item.media) }
                        applyAspectRatio(this, ratio, binding.bubbleContainer)
                        this.isVisible = true
                    }
                }
                // Same action-button handling as the text bubble: the row is shown and wired only
                // when actions are present, and hidden and cleared otherwise.
                val actionButtonsEnabled = item.actions.isNotEmpty()
                binding.actionButtons.run {
                    this.isVisible = actionButtonsEnabled
                    if (actionButtonsEnabled) {
                        showActionButtons(item.actions, false)
                        onActionButtonClick = { button -> viewHolder.onActionButtonClick(item, button) }
                    } else {
                        hideActionButtons()
                    }
                }
                viewHolder.bubbleHelper.applyFilteredMessageBubbleBackgroundColor(
                    binding.bubble,
                    sender,
                    item.isFilterEnabled
                )
                binding.bubble.backgroundColorType = (
                    viewHolder.colorsProvider.getMessageBubbleBackgroundColorType(sender)
                )
            }
            is ImageItem -> {
                // Text bubble followed by a horizontal list of quick buttons held in a nested
                // RecyclerView.
                val viewHolder = holder as ViewHolderOwnerQuick
                val binding = viewHolder.binding
                val sender = item.sender
                viewHolder.bubbleHelper.applyMessageMargins(binding.root)
                viewHolder.bubbleHelper.bindMessageMeta(
                    sender,
                    item.timestamp,
                    binding.root,
                    binding.bubbleMeta,
                    item.isSessionTimeout
                )
                binding.textBubble.setOnClickListener { viewHolder.messageBubbleClicked(item) }
                val textColor = viewHolder.colorsProvider.getMessageBubbleColorType(sender)
                val colorsProvider = viewHolder.colorsProvider
                val linkTextColor = if (sender == ChatRole.SELF) {
                    colorsProvider.colors.selfLinkTextColor
                } else {
                    colorsProvider.colors.otherLinkTextColor
                }
                binding.textBubble.run {
                    messageTextColor = textColor
                    message = item.message
                    setLinksTextColor(linkTextColor)
                }
                // The as? casts yield null when the nested list has a different adapter or layout
                // manager. The button refresh or the scroll reset that needs the missing one is
                // then skipped.
                val quickButtonsAdapter = binding.quickButtons.adapter as? QuickButtonsAdapter
                val layoutManager = binding.quickButtons.layoutManager as? LinearLayoutManager
                if (item.showQuickButtons) {
                    // The adapter's list is cleared and refilled with this item's buttons, then
                    // notifyDataSetChanged redraws them all. The click lambda captures this item,
                    // so a tap reports it together with the chosen button.
                    if (quickButtonsAdapter != null) {
                        quickButtonsAdapter.items.clear()
                        quickButtonsAdapter.items.addAll(item.quickButtons)
                        quickButtonsAdapter.notifyDataSetChanged()
                    }
                    quickButtonsAdapter?.onItemClick = { button -> viewHolder.onQuickButtonClick(item, button) }
                    binding.quickButtons.isVisible = true
                } else {
                    // When the list is hidden, the nested adapter keeps its previous buttons; they
                    // are replaced the next time an item that shows buttons binds.
                    binding.quickButtons.isVisible = false
                }
                // This runs whether or not the buttons are shown, so a recycled row starts
                // scrolled to its first button.
                layoutManager?.scrollToPositionWithOffset(0, 0)
                viewHolder.bubbleHelper.applyFilteredMessageBubbleBackgroundColor(
                    binding.textBubble,
                    sender,
                    item.isFilterEnabled
                )
                binding.textBubble.backgroundColorType = (
                    viewHolder.colorsProvider.getMessageBubbleBackgroundColorType(sender)
                )
            }
            is DownloadErrorItem -> {
                // Plain text bubble aligned by sender, with meta, sender-based colours and a
                // delivery-status icon. The holder was built with onRetryButtonClick and
                // messageBubbleClicked.
                val viewHolder = holder as DownloadErrorViewHolder
                val binding = viewHolder.binding
                val sender = item.sender
                viewHolder.bubbleHelper.applyMessageMargins(binding.root)
                viewHolder.bubbleHelper.bindMessageMeta(
                    item.sender,
                    item.timestamp,
                    binding.root,
                    binding.bubbleMeta,
                    item.isSessionTimeout
                )
                viewHolder.bubbleHelper.alignBubble(sender, binding.root, binding.textBubble)
                binding.textBubble.setOnClickListener { viewHolder.messageBubbleClicked(item) }
                viewHolder.bubbleHelper.applyFilteredMessageBubbleBackgroundColor(
                    binding.textBubble,
                    sender,
                    item.isFilterEnabled
                )
                binding.textBubble.backgroundColorType = (
                    viewHolder.colorsProvider.getMessageBubbleBackgroundColorType(sender)
                )
                val textColor = viewHolder.colorsProvider.getMessageBubbleColorType(sender)
                val colorsProvider = viewHolder.colorsProvider
                val linkTextColor = if (sender == ChatRole.SELF) {
                    colorsProvider.colors.selfLinkTextColor
                } else {
                    colorsProvider.colors.otherLinkTextColor
                }
                binding.textBubble.run {
                    messageTextColor = textColor
                    message = item.message
                    setLinksTextColor(linkTextColor)
                }
                viewHolder.bubbleHelper.bindDeliveryStatus(
                    item,
                    item.deliveryStatus,
                    binding.iconStatus,
                    viewHolder.onDeliveryStatusClick
                )
            }
            is TypingOnItem -> {
                // The typing row needs only margins and the sender-based bubble background.
                val viewHolder = holder as TypingOnViewHolder
                viewHolder.bubbleHelper.applyMessageMargins(viewHolder.binding.root)
                viewHolder.bubbleHelper.applyFilteredMessageBubbleBackgroundColor(
                    viewHolder.binding.bubbleMessage,
                    item.sender,
                    item.isFilterEnabled
                )
                viewHolder.binding.bubbleMessage.backgroundColorType = (
                    viewHolder.colorsProvider.getMessageBubbleBackgroundColorType(item.sender)
                )
            }
            is VideoFileItem -> {
                // Video file bubble sized with the fixed ThumbnailScale ratio instead of a
                // per-item ratio, so every video thumbnail bubble has the same shape.
                val viewHolder = holder as VideoFileItemViewHolder
                val binding = viewHolder.binding
                viewHolder.bubbleHelper.applyMessageMargins(binding.root)
                viewHolder.bubbleHelper.alignBubble(item.sender, binding.root, binding.bubbleMessage)
                applyAspectRatio(binding.bubbleMessage, ThumbnailScale, binding.root)
                viewHolder.bubbleHelper.applyFilteredMessageBubbleBackgroundColor(
                    binding.bubbleMessage,
                    item.sender,
                    item.isFilterEnabled
                )
                binding.bubbleMessage.backgroundColorType = (
                    viewHolder.colorsProvider.getMessageBubbleBackgroundColorType(item.sender)
                )
                // Without a videoUrl the play action is replaced by a no-op and the button made
                // invisible, keeping its space. Replacing the action stops a recycled button from
                // starting the previous item's video.
                if (item.videoUrl != null) {
                    binding.buttonShowVideo.onPlayVideoAction = {
                        viewHolder.onPlayVideoButtonClick(item, item.videoUrl)
                    }
                    binding.buttonShowVideo.isInvisible = false
                } else {
                    binding.buttonShowVideo.onPlayVideoAction = { }
                    binding.buttonShowVideo.isInvisible = true
                }
                viewHolder.bubbleHelper.bindDeliveryStatus(
                    item,
                    item.deliveryStatus,
                    binding.iconStatus,
                    viewHolder.onDeliveryStatusClick
                )
                // Both SENDING and RETRYING show a progress bar in preloadContainerView, tinted
                // with videoUploadProgressColor whatever the sender. Other statuses clear that
                // container.
                when (item.deliveryStatus) {
                    MessageStatusType.SENDING, MessageStatusType.RETRYING -> {
                        val progressColor = viewHolder.colorsProvider.colors.videoUploadProgressColor
                        viewHolder.bubbleHelper.showInContainer(
                            viewHolder.bubbleHelper.createProgressBar(viewHolder.context, progressColor),
                            binding.preloadContainerView
                        )
                    }
                    else -> binding.preloadContainerView.removeAllViews()
                }
            }
            is SectionHeaderItem -> {
                // Header row with an optional label (text and image) and an optional timestamp.
                // Its horizontal margins come from dateBubbleMargin on both sides.
                val viewHolder = holder as SectionHeaderViewHolder
                val binding = viewHolder.binding
                val label = item.label
                val showTimestamp = item.showTimestamp
                binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    val margin = viewHolder.bubbleHelper.dateBubbleMargin
                    marginStart = margin
                    marginEnd = margin
                }
                // With neither a timestamp nor a LabelInfo, the header needs only top spacing: 8dp
                // top and 0 bottom. A timestamp or a LabelInfo gives 10dp top and 6dp bottom.
                val (paddingTop, paddingBottom) = if (!showTimestamp && label !is LabelInfo) {
                    Pair(dpToPx(8), 0)
                } else {
                    Pair(dpToPx(10), dpToPx(6))
                }
                binding.root.setPadding(0, paddingTop, 0, paddingBottom)
                // LabelKind.NONE hides the label container and sets null text and image URL. A
                // LabelInfo supplies both and shows the container.
                val (description, imageUrl, labelVisible) = when (label) {
                    LabelKind.NONE -> Triple(null, null, false)
                    is LabelInfo -> Triple(label.text, label.imageUrl, true)
                }
                binding.labelContainer.isVisible = labelVisible
                binding.label.run {
                    text = description
                    setTextColor(viewHolder.colorsProvider.colors.sectionLabelTextColor)
                }
                binding.labelImage.run {
                    // The image view shows only for a non-blank URL. The Coil request is enqueued
                    // on every bind, targets this view and crops the result to a circle.
                    isVisible = !imageUrl.isNullOrBlank()
                    val imageLoader = Coil.imageLoader(context)
                    val request = ImageRequest.Builder(context)
                        .data(imageUrl)
                        .target(this)
                        .transformations(CircleCropTransformation())
                        .build()
                    imageLoader.enqueue(request)
                }
                binding.bubbleMeta.run {
                    isVisible = showTimestamp
                    val timestamp = item.timestamp
                    // The current time is read on each bind, so the format choice reflects the day
                    // the row was last bound. For example, a timestamp from the previous day goes
                    // through dateTimeFormat.
                    val now = System.currentTimeMillis()
                    val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
                    // Messages from today show only the time
                    val format = if (DateFormats.isSameDay(timestamp, now)) {
                        DateFormats.timeFormat
                    } else {
                        DateFormats.dateTimeFormat
                    }
                    text = format.format(calendar.time)
                    setTextColor(viewHolder.colorsProvider.colors.sectionTimestampTextColor)
                }
            }
        }
    }

    /**
     * Creates the holder for a view type ordinal produced by getItemViewType; values().first
     * throws NoSuchElementException for an ordinal outside the enum. Each binding is inflated with
     * attachToRoot false because RecyclerView attaches the row itself. Each holder receives only
     * the callbacks its row can trigger.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val messageViewType = MessageViewType.values().first { it.ordinal == viewType }
        return when (messageViewType) {
            MessageViewType.Loading -> {
                val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val viewHolder = LoadingViewHolder(binding.root)
                // The spinner's tint is set once here from ColorsProvider.instance, so binding a
                // loading row changes nothing.
                val colorsProvider by lazy { ColorsProvider.instance }
                binding.progressBar.indeterminateTintList =
                    ColorStateList.valueOf(colorsProvider.colors.loadingIndicatorColor)
                viewHolder
            }
            // Each holder built below must match the cast in the matching bind branch. For
            // example, ChatItem maps to ActionButtonsTemplate, so this TextMessageViewHolder is
            // what the ChatItem branch casts to.
            MessageViewType.ActionButtonsTemplate ->
                TextMessageViewHolder(
                    ItemActionButtonsTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onActionButtonClick,
                    messageBubbleClicked
                )
            MessageViewType.Announcement ->
                ViewHolderOwner(
                    ItemAnnouncementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            MessageViewType.Button ->
                UploadErrorViewHolder(
                    ItemButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onRetryButtonClick,
                    messageBubbleClicked
                )
            // Holders that create child views while binding, such as carousel cards and progress
            // bars, are given parent.context here.
            MessageViewType.CarouselTemplate -> {
                val binding = ItemCarouselTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ActionButtonsViewHolder(parent.context, binding, onActionButtonClick)
            }
            MessageViewType.GenericFile -> {
                val binding = ItemGenericFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GenericFileItemViewHolder(
                    parent.context,
                    binding,
                    onRetryButtonClick,
                    onOpenOrDownloadGenericFileButtonClick
                )
            }
            MessageViewType.ImageFile -> {
                val binding = ItemImageFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ImageFileItemViewHolder(parent.context, binding, onImageClick, onRetryButtonClick)
            }
            MessageViewType.MediaTemplate ->
                MediaItemViewHolder(
                    ItemMediaTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onPlayVideoButtonClick,
                    onImageClick,
                    onActionButtonClick
                )
            MessageViewType.QuickButtonsTemplate ->
                ViewHolderOwnerQuick(
                    ItemQuickButtonsTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onQuickButtonClick,
                    messageBubbleClicked
                )
            MessageViewType.Text ->
                DownloadErrorViewHolder(
                    ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onRetryButtonClick,
                    messageBubbleClicked
                )
            MessageViewType.TypingOn ->
                TypingOnViewHolder(
                    ItemTypingOnBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            MessageViewType.VideoFile -> {
                val binding = ItemVideoFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VideoFileItemViewHolder(parent.context, binding, onPlayVideoButtonClick, onRetryButtonClick)
            }
            MessageViewType.SectionHeader ->
                SectionHeaderViewHolder(
                    ItemSectionHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
        }
    }
}
