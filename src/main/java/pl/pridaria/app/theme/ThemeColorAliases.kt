/*
 * Wraps each packed long from ColorKt as a Compose Color; toULong keeps the bits as they are, so a
 * negative long stands for the same colour.
 */
package pl.pridaria.app.theme

import androidx.compose.ui.graphics.Color

/**
 * Lower-case names of the same theme colours; some screens import these.
 */
val checkBoxBorderColor: Color = Color(ColorKt.getCheckBoxBorderColor().toULong())
val checkBoxCheckMarkColor: Color = Color(ColorKt.getCheckBoxCheckMarkColor().toULong())
val checkBoxColor: Color = Color(ColorKt.getCheckBoxColor().toULong())
val controlColor: Color = Color(ColorKt.getControlColor().toULong())
val onControlColor: Color = Color(ColorKt.getOnControlColor().toULong())
val onPrimary: Color = Color(ColorKt.getOnPrimary().toULong())
val onSecondary: Color = Color(ColorKt.getOnSecondary().toULong())
/**
 * Same value as Primary500 in ThemeColors; both read ColorKt once, when their file's class loads.
 */
val primary500: Color = Color(ColorKt.getPrimary500().toULong())
val secondary: Color = Color(ColorKt.getSecondary().toULong())
