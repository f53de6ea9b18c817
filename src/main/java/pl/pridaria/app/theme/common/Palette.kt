package pl.pridaria.app.theme.common

import androidx.compose.ui.graphics.Color

/**
 * The palette of ColorKt as Compose colours, under the names the Kotlin screens import.
 */
val Danger500: Color = Color(ColorKt.getDanger500().toULong())
val Dark50: Color = Color(ColorKt.getDark50().toULong())
val Dark100: Color = Color(ColorKt.getDark100().toULong())
val Dark150: Color = Color(ColorKt.getDark150().toULong())
val Dark200: Color = Color(ColorKt.getDark200().toULong())
val Dark300: Color = Color(ColorKt.getDark300().toULong())
val Dark400: Color = Color(ColorKt.getDark400().toULong())
val Dark500: Color = Color(ColorKt.getDark500().toULong())
val Dark600: Color = Color(ColorKt.getDark600().toULong())
val Info50: Color = Color(ColorKt.getInfo50().toULong())
val Info500: Color = Color(ColorKt.getInfo500().toULong())
val Light500: Color = Color(ColorKt.getLight500().toULong())
val Success500: Color = Color(ColorKt.getSuccess500().toULong())
val Warning50: Color = Color(ColorKt.getWarning50().toULong())
val White500: Color = Color(ColorKt.getWhite500().toULong())

/**
 * The route icon's tint on the rent screen; ColorKt has no cyan, so this is Material's Cyan 500.
 */
val Cyan500: Color = Color(0xFF00BCD4)
