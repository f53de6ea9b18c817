/*
 * Shows one message's delivery state as sent, delivered or failed by making only the matching
 * container of the inflated layout visible. The colors and labels are set once in init from
 * providers that are created lazily through ServiceProvider factories, so the first color lookup
 * in init creates them. setProcessingStatus hides every container and clears the retry handler
 * before it turns on the container for the given status. In the failed state, taps on the retry
 * text go to onRetryClickListener.
 */
package ai.priledex.ui.view

import androidx.core.view.isVisible
import ai.priledex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.chat.model.MessageStatusType
import databinding.MessageDeliveryStatusBinding
import app.priledex.metadata.ServiceProvider
import app.theme.provider.ColorsProvider
import app.theme.provider.StringsProvider
import app.ui.view.SolidColorType

class MessageDeliveryStatusView : FrameLayout {

    private val colorsProvider: ColorsProvider by lazy(ServiceProvider.deliveryStatusColorsProviderFactory)

    private val stringsProvider: StringsProvider by lazy(ServiceProvider.deliveryStatusStringsProviderFactory)

    private lateinit var binding: MessageDeliveryStatusBinding

    /**
     * The retry click lambda reads this property when the tap happens and does not capture its
     * value, so replacing it after setProcessingStatus(FAILED) still takes effect.
     */
    var onRetryClickListener: () -> Unit = ServiceProvider.defaultRetryClickListener

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, 0)

    /**
     * With no primary constructor, this block runs right after the secondary constructor's super
     * call, and binding must be set here before anything else reads it.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.message_delivery_status, this)
        MessageDeliveryStatusBinding.bind(this)
            .let { binding = it }

        // One failed color is applied to the icon, label, retry text and divider, and
        // colorScheme() is called again for each line.
        binding.failedIcon.fillColorType = SolidColorType(colorsProvider.colorScheme().messageStatusFailedColor)
        binding.failedText.setTextColor(colorsProvider.colorScheme().messageStatusFailedColor)
        binding.retryText.setTextColor(colorsProvider.colorScheme().messageStatusFailedColor)
        binding.failedDivider.setBackgroundColor(colorsProvider.colorScheme().messageStatusFailedColor)

        binding.sentIcon.fillColorType = SolidColorType(colorsProvider.colorScheme().messageStatusSentColor)
        binding.sentText.setTextColor(colorsProvider.colorScheme().messageStatusSentColor)

        binding.deliveredIcon.fillColorType = SolidColorType(colorsProvider.colorScheme().messageStatusDeliveredColor)
        binding.deliveredText.setTextColor(colorsProvider.colorScheme().messageStatusDeliveredColor)

        binding.sentText.text = stringsProvider.texts().messageStatusSentText
        binding.deliveredText.text = stringsProvider.texts().messageStatusDeliveredText
        binding.failedText.text = stringsProvider.texts().messageStatusFailedText
        binding.retryText.text = stringsProvider.texts().messageStatusRetryText
    }

    fun setProcessingStatus(messageStatusViewType: MessageStatusType) {
        binding.sentContainer.isVisible = false
        binding.deliveredContainer.isVisible = false
        binding.failedContainer.isVisible = false
        // Clearing the handler first means the retry text responds only while FAILED is shown;
        // otherwise a listener from an earlier FAILED call would remain after switching to SENT or
        // DELIVERED.
        binding.retryText.setOnClickListener(null)
        // Any status other than the three handled here leaves all three containers hidden and no
        // retry handler set.
        when (messageStatusViewType) {
            MessageStatusType.FAILED -> {
                binding.failedContainer.isVisible = true
                binding.retryText.setOnClickListener {
                    onRetryClickListener()
                }
            }
            MessageStatusType.SENT -> {
                binding.sentContainer.isVisible = true
            }
            MessageStatusType.DELIVERED -> {
                binding.deliveredContainer.isVisible = true
            }
            else -> Unit
        }
    }
}
