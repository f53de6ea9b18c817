package pl.pridaria.app.theme

import androidx.compose.ui.graphics.Color

/**
 * Color.copy(alpha) for the Java ColorKt, which holds colours as their packed long value.
 */
fun withAlpha(alpha: Float, color: Long): Long =
    Color(color.toULong()).copy(alpha = alpha).value.toLong()
