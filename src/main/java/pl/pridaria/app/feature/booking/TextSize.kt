package pl.pridaria.app.feature.booking

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Font sizes of the booking screens, given in sp.
 */
internal val Int.textSize: TextUnit
    get() = this.sp
