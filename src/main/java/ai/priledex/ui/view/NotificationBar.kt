/*
 * Shows one dismissible banner whose text, icon and colors come from a NotificationData value. The
 * bar starts hidden. showNotification restyles it for the notification's level, picks the text
 * from a strings provider by matching the notification value, sets the icon from iconRes and then
 * makes the bar visible. The view's own close-button handler only calls onCloseButtonClick and
 * does not hide the bar, so whether the bar disappears depends on that callback.
 */
package ai.priledex.ui.view

import androidx.core.view.isVisible
import ai.priledex.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.NotificationBarBinding
import app.priledex.metadata.ServiceProvider
import app.theme.provider.ColorsProvider
import app.theme.provider.StringsProvider
import ui.ConnectionLostNotification
import ui.ConnectionRestoredNotification
import ui.FileTooLargeNotification
import ui.GeneralErrorNotification
import ui.NotificationData
import app.ui.view.NotificationLevel
import ui.SendFailedNotification
import ui.UnsupportedFileNotification
import ui.UploadFailedNotification

class NotificationBar : ConstraintLayout {

    private val colorsProvider: ColorsProvider by lazy(ServiceProvider.notificationBarColorsProviderFactory)
    private val stringsProvider: StringsProvider by lazy(ServiceProvider.notificationBarStringsProviderFactory)
    private lateinit var binding: NotificationBarBinding

    /**
     * The click handler set in init reads this property at tap time, so assigning a new callback
     * later takes effect without re-registering.
     */
    var onCloseButtonClick: () -> Unit = ServiceProvider.defaultCloseButtonClick

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.notification_bar, this)
        NotificationBarBinding.bind(this)
            .let { binding = it }

        // The bar stays hidden until the first showNotification call.
        isVisible = false

        binding.notificationCloseButton.setOnClickListener {
            onCloseButtonClick()
        }
    }

    /**
     * Calling this while the bar is already visible replaces its colors, text and icon in place,
     * and the bar stays shown.
     */
    fun showNotification(notification: NotificationData) {
        setupColors(notification.level)

        // This when is an expression without else, so it must cover every possible
        // NotificationData value. Each branch compares by equality against a single object, and a
        // new notification kind will not compile until it gets a branch here.
        binding.notificationText.text = when (notification) {
            FileTooLargeNotification -> stringsProvider.texts().fileTooLargeText
            UnsupportedFileNotification -> stringsProvider.texts().unsupportedFileText
            ConnectionLostNotification -> stringsProvider.texts().connectionLostText
            UploadFailedNotification -> stringsProvider.texts().uploadFailedText
            GeneralErrorNotification -> stringsProvider.texts().generalErrorText
            SendFailedNotification -> stringsProvider.texts().sendFailedText
            ConnectionRestoredNotification -> stringsProvider.texts().connectionRestoredText
        }
        binding.notificationIcon.setImageResource(notification.iconRes)

        // Visibility is turned on only after the colors, text and icon have all been set.
        isVisible = true
    }

    /**
     * The level picks one content color, used for the close-button tint, the icon tint and the
     * text, and a separate background color. Both whens lack else, so a new NotificationLevel
     * needs a branch in each.
     */
    private fun setupColors(notificationLevel: NotificationLevel) {
        val notificationIconColor = when (notificationLevel) {
            NotificationLevel.Info -> colorsProvider.colorScheme().notificationInfoContentColor
            NotificationLevel.Error -> colorsProvider.colorScheme().notificationErrorContentColor
        }
        binding.notificationCloseButton.imageTintList = ColorStateList.valueOf(notificationIconColor)
        binding.notificationIcon.imageTintList = ColorStateList.valueOf(notificationIconColor)
        binding.notificationText.setTextColor(notificationIconColor)
        this.setBackgroundColor(
            when (notificationLevel) {
                NotificationLevel.Info -> colorsProvider.colorScheme().notificationInfoBackgroundColor
                NotificationLevel.Error -> colorsProvider.colorScheme().notificationErrorBackgroundColor
            }
        )
    }
}
