package app.ui.view

import ai.priledex.ui.view.colorsProviderFactory
import ai.priledex.ui.view.chatItemViewUtilsFactory
import s.ActionButton
import androidx.core.view.isVisible
import ai.priledex.ui.view.RoundedFrameLayout
import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import app.chat.model.CarouselElement
import app.chat.model.ChatRole
import images.setImageViewExt

/**
 * A custom view representing a carousel element. This view includes an image, title, subtitle, action buttons,
 * and various configurations based on different properties like radius and background type.
 */
internal class CarouselElementView(
    context: Context,
) : RoundedFrameLayout(context) {
    /**
     * Listener for action button clicks.
     */
    var onActionButtonClick = { _: ActionButton -> }

    /**
     * Both are resolved from their factories lazily, on first use.
     */
    private val chatItemViewUtils by lazy(app.priledex.metadata.ServiceProvider.chatItemViewUtilsFactory)
    private val colorsProvider by lazy(app.priledex.metadata.ServiceProvider.colorsProviderFactory)
    /**
     * Inflating with this view as parent attaches the layout to it.
     */
    private val binding = databinding.VideoBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Binds a [CarouselElement] to the view, configuring the layout and content based on the given [ChatRole] and [CarouselElement].
     *
     * @param role The value that selects the background and image colors.
     * @param element The data representing the carousel element.
     */
    fun bind(
        role: ChatRole,
        element: CarouselElement,
    ) {
        setupRadii(element)
        setupBackgroundType(role)

        val hasImage = element.imageUrl != null
        // With a null URL no image is loaded below.
        binding.imageWithLoadingView.isVisible = hasImage
        binding.imageWithLoadingView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        binding.imageWithLoadingView.setLoadingViewColorTint(
            if (role == ChatRole.SELF) {
                colorsProvider.colors().imageLoadingTintColor
            } else {
                colorsProvider.colors().alternateImageLoadingTintColor
            },
        )
        binding.imageWithLoadingView.setBackgroundColor(
            if (role == ChatRole.SELF) {
                colorsProvider.colors().imageBackgroundColor
            } else {
                colorsProvider.colors().alternateImageBackgroundColor
            },
        )
        // Image config is applied before loading starts.
        binding.imageWithLoadingView.setImageViewExt(element.imageConfig, binding.containerLayout)

        element.imageUrl?.let { binding.imageWithLoadingView.loadImageFromUrl(it) }

        setupTitle(element)
        setupSubTitle(element)
        setupActionButtons(element)
    }

    /**
     * Configures the layout radii based on the element's position within the carousel.
     */
    private fun setupRadii(carouselElement: CarouselElement) {
        // The local copy reads the lazy delegate once instead of for every radius.
        val chatItemViewUtils = this.chatItemViewUtils
        val position = carouselElement.groupPosition
        val normal = chatItemViewUtils.normalRadius
        val large = chatItemViewUtils.largeRadius
        // Radii are picked by the ordinal of the element's group position
        val radii: CornerRadii =
            when (position.ordinal) {
                0 -> CornerRadii(normal, large, large, normal)
                1 -> CornerRadii(normal, normal, normal, normal)
                2 -> CornerRadii(normal, large, large, large)
                3 -> CornerRadii(normal, normal, normal, large)
                4 -> CornerRadii(large, large, large, large)
                5 -> CornerRadii(large, normal, normal, large)
                6 -> CornerRadii(large, large, large, normal)
                7 -> CornerRadii(large, normal, normal, normal)
                8 -> CornerRadii(large, large, large, large)
                9 -> CornerRadii(large, normal, normal, large)
                else -> throw NoWhenBranchMatchedException()
            }
        setCornerRadiiPx(radii)
    }

    /**
     * Configures the background type and color based on the given [ChatRole].
     */
    private fun setupBackgroundType(role: ChatRole) {
        val colorType = colorsProvider.backgroundColorType(role)
        backgroundColorType = colorType
    }

    /**
     * Configures the subtitle display for the carousel element.
     */
    private fun setupSubTitle(carouselElement: CarouselElement) {
        // When the subtitle is null, the text and color are left as set by any earlier bind.
        val hasSubtitle = carouselElement.subtitle != null
        binding.subtitleTextView.isVisible = hasSubtitle

        if (carouselElement.subtitle != null) {
            val subTitleColor = colorsProvider.colors().subtitleTextColor
            binding.subtitleTextView.text = carouselElement.subtitle
            binding.subtitleTextView.setTextColor(subTitleColor)
        }
    }

    /**
     * Configures the title display for the carousel element.
     */
    private fun setupTitle(carouselElement: CarouselElement) {
        // The title is always written, and its color comes from the element's own color type
        // rather than the pill value.
        val titleColor = colorsProvider.textColor(carouselElement.titleColorType)
        binding.titleTextView.text = carouselElement.title
        binding.titleTextView.setTextColor(titleColor)
    }

    /**
     * Configures the action buttons display for the carousel element.
     */
    private fun setupActionButtons(carouselElement: CarouselElement) {
        // An empty list hides the buttons instead of animating them.
        val hasActionButtons = carouselElement.actionButtons.isNotEmpty()
        binding.actionButtonsContainerView.isVisible = hasActionButtons
        if (hasActionButtons) {
            binding.actionButtonsContainerView.showActionButtons(carouselElement.actionButtons, true)
            // The lambda reads onActionButtonClick at click time, so assigning a new listener
            // after bind still takes effect.
            binding.actionButtonsContainerView.onActionButtonClick = { this@CarouselElementView.onActionButtonClick(it) }
        } else {
            binding.actionButtonsContainerView.hideActionButtons()
        }
    }
}
