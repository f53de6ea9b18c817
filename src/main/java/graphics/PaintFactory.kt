/*
 * Creates anti-aliased fill paints for the chat's rounded surfaces, either in one solid color or
 * as a vertical gradient sized to the shape's height.
 */
package graphics

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import app.ui.view.GradientColorType
import app.ui.view.SolidColorType

/** Builds the fill paints of the chat's rounded surfaces. */
class PaintFactory {
    fun createSolidFillPaint(type: SolidColorType): Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = type.color
    }

    fun createGradientPaint(type: GradientColorType, width: Float, height: Float): Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            // The gradient runs from y 0 with startColor to y height with endColor. CLAMP repeats
            // the edge colors beyond those bounds.
            shader = LinearGradient(0f, 0f, 0f, height, type.startColor, type.endColor, Shader.TileMode.CLAMP)
        }
}
