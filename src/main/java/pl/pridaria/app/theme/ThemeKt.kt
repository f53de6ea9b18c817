/*
 * Wraps content in MaterialTheme with one fixed light colour scheme and the shared typography, so
 * all content under PridariaTheme gets the same colours.
 */
package pl.pridaria.app.theme

import android.content.res.Configuration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import pl.pridaria.app.theme.common.white500

/**
 * Only primary, secondary and background are set here; every other colour role keeps the
 * lightColorScheme defaults.
 */
private val LightColorPalette = lightColorScheme(
    primary = primary500,
    secondary = secondary,
    background = white500,
)

@Composable
fun PridariaTheme(
    // Read from the system configuration, but the light palette is always applied
    darkTheme: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colorScheme = LightColorPalette,
        typography = typography,
        content = content
    )
}
