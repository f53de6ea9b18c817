/*
 * Holds the app bar's height, the scroll distance over which the transparent bar fades in, and the
 * fixed set of color and back-icon styles that the AppBar composable reads.
 */
package pl.pridaria.app.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.pridaria.app.R
import pl.pridaria.app.common.utils.toPx
import pl.pridaria.app.theme.common.dark500
import pl.pridaria.app.theme.common.dark600
import pl.pridaria.app.theme.common.white500

class AppBar {

    companion object {
        val HEIGHT: Dp = 48.dp
        /**
         * Converted by toPx so that it can be compared directly with scroll offsets.
         */
        val FULL_OPACITY_THRESHOLD: Int = 48.toPx.toInt()
    }

    /**
     * A null backIcon means no back button is drawn.
     */
    sealed class Style(
        val backgroundColor: Color,
        open val textColor: Color,
        val backIcon: Int? = null
    ) {
        object Standard : Style(white500, dark500, R.drawable.icon_arrow_back)
        object NoBackButton : Style(white500, dark500)
        object StandardClose : Style(white500, dark500, R.drawable.icon_x)
        object Transparent : Style(Color.Transparent, dark500, R.drawable.icon_arrow_back)
        object Camera : Style(dark600, white500, R.drawable.icon_arrow_back_white)
        /**
         * The base receives white500 as its text color, but this override replaces it. Any read of
         * textColor returns the caller's color, while the background takes color.
         */
        data class Rent(
            val color: Color,
            override val textColor: Color
        ) : Style(color, white500, R.drawable.icon_arrow_back_white)
    }
}
