/*
 * Gathers the chat's palette into one Colors value built from six private base colours, and maps a
 * message's sender to its bubble text and fill colours. A provider makes its Colors once and every
 * accessor returns that object, so its colours never change afterwards. The companion's lazy
 * instance is one provider shared by every caller that reads it.
 */
package app.theme.provider

import android.graphics.Color
import app.chat.model.ChatRole
import app.ui.view.BackgroundColorType
import app.ui.view.SolidColorType

/**
 * The chat's colours. The views read them as colors, colors() or colorScheme(); all three are the
 * same set.
 */
class ColorsProvider {
    /**
     * Every parameter has a default drawn from the companion's base colours, so Colors() gives the
     * full default palette and a caller can override any single entry by named argument. The self
     * entries colour the user's own messages and the other entries colour everyone else's.
     */
    class Colors(
        val backgroundColor: Int = Color.WHITE,
        val progressColor: Int = PRIMARY,
        val loadingIndicatorColor: Int = PRIMARY,
        val chatInputBackgroundColor: Int = Color.WHITE,
        val chatInputSendButtonFillColorType: BackgroundColorType = SolidColorType(PRIMARY),
        val chatInputAttachmentButtonColor: Int = GREY,
        val chatInputHintColor: Int = GREY,
        val chatInputTextColor: Int = TEXT,
        val chatInputBorderColor: Int = LIGHT_GREY,
        val actionButtonTextColor: Int = PRIMARY,
        val actionButtonBackgroundColor: Int = Color.WHITE,
        val actionButtonPressedBackgroundColor: Int = LIGHT_GREY,
        val actionButtonBorderColor: Int = LIGHT_GREY,
        val actionButtonPressedBorderColor: Int = PRIMARY,
        val logoBackground: Int = Color.WHITE,
        val logoButtonBackground: Int = LIGHT_GREY,
        val logoButtonPressedBackground: Int = GREY,
        val logoButtonPressedStroke: Int = PRIMARY,
        val logoButtonPrimaryIcon: Int = PRIMARY,
        val logoButtonSecondaryIcon: Int = SECONDARY,
        val notificationInfoContentColor: Int = Color.WHITE,
        val notificationInfoBackgroundColor: Int = PRIMARY,
        val notificationErrorContentColor: Int = Color.WHITE,
        val notificationErrorBackgroundColor: Int = ERROR,
        val messageStatusSentColor: Int = GREY,
        val messageStatusDeliveredColor: Int = PRIMARY,
        val messageStatusFailedColor: Int = ERROR,
        val playButtonIconColor: Int = PRIMARY,
        val playButtonBackgroundColor: Int = Color.WHITE,
        val playButtonPressedBackgroundColor: Int = LIGHT_GREY,
        val typingIndicatorDots: Int = GREY,
        val videoThumbnailBackground: Int = Color.BLACK,
        val selfLinkTextColor: Int = Color.WHITE,
        val otherLinkTextColor: Int = PRIMARY,
        val selfFileIconColor: Int = Color.WHITE,
        val otherFileIconColorType: BackgroundColorType = SolidColorType(PRIMARY),
        val otherFileDownloadIconColor: Int = PRIMARY,
        val otherFileOpenIconColor: Int = PRIMARY,
        val otherFileProgressColor: Int = PRIMARY,
        val selfImageLoadingColor: Int = Color.WHITE,
        val otherImageLoadingColor: Int = PRIMARY,
        val selfImageBackgroundColor: Int = PRIMARY,
        val otherImageBackgroundColor: Int = LIGHT_GREY,
        val imageLoadingTintColor: Int = PRIMARY,
        val alternateImageLoadingTintColor: Int = Color.WHITE,
        val imageBackgroundColor: Int = LIGHT_GREY,
        val alternateImageBackgroundColor: Int = PRIMARY,
        val imageUploadProgressColor: Int = Color.WHITE,
        val videoUploadProgressColor: Int = Color.WHITE,
        val sectionLabelTextColor: Int = GREY,
        val sectionTimestampTextColor: Int = GREY,
        val subtitleTextColor: Int = GREY,
        val selfBubbleColor: Int = PRIMARY,
        val otherBubbleColor: Int = LIGHT_GREY,
        val selfTextColor: Int = Color.WHITE,
        val otherTextColor: Int = TEXT,
    )

    /**
     * Built eagerly with the provider. colors(), colorScheme() and every sender lookup below read
     * this one object.
     */
    val colors: Colors = Colors()

    fun colors(): Colors = colors

    fun colorScheme(): Colors = colors

    /** The text colour of a bubble: white on the user's own, dark on the agent's. */
    fun getMessageBubbleColorType(sender: ChatRole): Int =
        if (sender == ChatRole.SELF) colors.selfTextColor else colors.otherTextColor

    /**
     * Wraps the chosen colour in a new SolidColorType on each call. Because SolidColorType is a
     * data class, two calls for the same sender still compare equal. Any role other than SELF gets
     * otherBubbleColor.
     */
    fun getMessageBubbleBackgroundColorType(sender: ChatRole): BackgroundColorType =
        SolidColorType(if (sender == ChatRole.SELF) colors.selfBubbleColor else colors.otherBubbleColor)

    /** A carousel card's fill: the bubble colour of its sender. */
    fun backgroundColorType(sender: ChatRole): BackgroundColorType = getMessageBubbleBackgroundColorType(sender)

    /**
     * Gives the same answer as getMessageBubbleColorType: SELF maps to selfTextColor, and any
     * other role maps to otherTextColor.
     */
    fun textColor(sender: ChatRole): Int = getMessageBubbleColorType(sender)

    /**
     * The base colours are parsed once, when the companion is first used. Color.parseColor throws
     * IllegalArgumentException on a malformed string, so a bad value here would fail on that first
     * use and not later.
     */
    companion object {
        private val PRIMARY = Color.parseColor("#1565C0")
        private val SECONDARY = Color.parseColor("#26A69A")
        private val ERROR = Color.parseColor("#C62828")
        private val TEXT = Color.parseColor("#212121")
        private val GREY = Color.parseColor("#757575")
        private val LIGHT_GREY = Color.parseColor("#EEEEEE")

        /** The one the chat's list rows share. */
        val instance: ColorsProvider by lazy { ColorsProvider() }
    }
}
