/*
 * A rounded, raised play button whose background tint switches between a normal and a pressed
 * color. The init block inflates the layout, sets an 8 dp elevation and a rounded background
 * drawable, and applies the unpressed tint once. It then registers changePressedStateColors as the
 * pressed listener and gives the icon a fixed fill color.
 */
package ai.priledex.ui.view

import ai.priledex.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.PlayButtonBinding
import app.priledex.metadata.ServiceProvider
import util.addPressedListener
import app.theme.provider.ColorsProvider
import app.ui.view.SolidColorType
import units.dpToPx

class PlayButtonView : ConstraintLayout {

    private val colorsProvider: ColorsProvider by lazy(ServiceProvider.playButtonColorsProviderFactory)
    private lateinit var binding: PlayButtonBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    init {
        // The dp value is converted to pixels because elevation is set in pixels.
        val elevationPx = 8.dpToPx()
        val backgroundDrawable = context.getDrawable(R.drawable.bg_rounded_rectangle_10dp)

        LayoutInflater.from(context)
            .inflate(R.layout.play_button, this)
        PlayButtonBinding.bind(this)
            .let { binding = it }
        elevation = elevationPx.toFloat()
        background = backgroundDrawable

        // This runs once before the listener is registered, so the button starts with its normal
        // tint and does not wait for the first press event.
        changePressedStateColors(false)
        addPressedListener(::changePressedStateColors)

        binding.playIcon.fillColorType = SolidColorType(colorsProvider.colorScheme().playButtonIconColor)
    }

    /**
     * Only a tint is applied over the rounded drawable, so its shape is kept. True picks the
     * pressed color and false the normal one.
     */
    fun changePressedStateColors(pressed: Boolean) {
        this.backgroundTintList = ColorStateList.valueOf(
            if (pressed) {
                colorsProvider.colorScheme().playButtonPressedBackgroundColor
            } else {
                colorsProvider.colorScheme().playButtonBackgroundColor
            }
        )
    }
}
