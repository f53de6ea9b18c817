/*
 * A rounded, bordered button view whose stroke and fill colors switch between normal and pressed
 * sets from a lazily created colors provider. The constructor gives it a GradientDrawable
 * background with 12 dp corners, applies the unpressed colors, passes
 * changeColorsOnPressedStateChanged to a.a_2.b, and sets the text color. buttonText reads and
 * writes the inflated text view.
 */
package app.ui.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import dimens.DimensionUtils

class ActionButtonView2(
    context: Context,
) : FrameLayout(context, null, 0) {
    private val colorsProvider by lazy(app.priledex.metadata.ServiceProvider.actionButtonColorsProviderFactory)
    private val binding = databinding.ActionButtonViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        // setting button UI style
        val radius = DimensionUtils.dpToPx(12).toFloat()
        background = GradientDrawable().apply { cornerRadius = radius }
        // The outline follows the rounded background, so shadows take the 12 dp corners.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        // This must run after the background is assigned, because the method only restyles a
        // GradientDrawable background.
        changeColorsOnPressedStateChanged(false)

        // setting appropriate colors depending on pressed state
        a.a_2.b(this, ::changeColorsOnPressedStateChanged)
        binding.buttonTextView.setTextColor(colorsProvider.colors().actionButtonTextColor)
    }

    var buttonText: String
        set(value) {
            binding.buttonTextView.text = value
        }
        get() = binding.buttonTextView.text.toString()

    fun changeColorsOnPressedStateChanged(isPressed: Boolean) {
        val borderWidth = DimensionUtils.dpToPx(1)
        val colorStateList =
            if (isPressed) {
                colorsProvider.colors().actionButtonPressedBorderColor
            } else {
                colorsProvider.colors().actionButtonBorderColor
            }
        val backgroundColorStateList =
            if (isPressed) {
                colorsProvider.colors().actionButtonPressedBackgroundColor
            } else {
                colorsProvider.colors().actionButtonBackgroundColor
            }
        // Any other background is left untouched, but invalidate still runs.
        val background = this.background
        if (background is android.graphics.drawable.GradientDrawable) {
            background.setStroke(borderWidth, colorStateList)
            background.color = android.content.res.ColorStateList.valueOf(backgroundColorStateList)
        }
        invalidate()
    }
}
