package app.theme.provider

import android.graphics.Color

/**
 * The chat's colours (the priledex_* colours of res/values/colors.xml).
 */
class ColorsProvider {
    class Colors(
        val backgroundColor: Int = Color.WHITE,
        val progressColor: Int = Color.parseColor("#1565C0"),
    )

    val colors: Colors = Colors()
}
