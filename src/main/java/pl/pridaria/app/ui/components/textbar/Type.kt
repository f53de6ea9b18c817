package pl.pridaria.app.ui.components.textbar

import androidx.compose.ui.graphics.Color
import pl.pridaria.app.theme.common.Danger500
import pl.pridaria.app.theme.common.Info500
import pl.pridaria.app.theme.common.Success500

/**
 * The kind of a text bar message; it sets the bar's background.
 */
enum class Type(val backgroundColor: Color) {
    Info(Info500),
    Success(Success500),
    Failure(Danger500),
}
