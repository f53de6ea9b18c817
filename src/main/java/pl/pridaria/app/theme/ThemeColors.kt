/*
 * Reads each ColorKt getter once, when this file's class loads, and reinterprets the packed long
 * bit for bit through toULong.
 */
package pl.pridaria.app.theme

import androidx.compose.ui.graphics.Color

/**
 * The theme colours of ColorKt as Compose colours, under the names the Kotlin screens import.
 */
val ControlColor: Color = Color(ColorKt.getControlColor().toULong())
val OnPrimary: Color = Color(ColorKt.getOnPrimary().toULong())
val OnSecondary: Color = Color(ColorKt.getOnSecondary().toULong())
val Primary500: Color = Color(ColorKt.getPrimary500().toULong())
/**
 * The six ReportIcon colours pair a plain and a selected value for background, border and tint.
 */
val ReportIconBackground: Color = Color(ColorKt.getReportIconBackground().toULong())
val ReportIconBorder: Color = Color(ColorKt.getReportIconBorder().toULong())
val ReportIconSelectedBackground: Color = Color(ColorKt.getReportIconSelectedBackground().toULong())
val ReportIconSelectedBorder: Color = Color(ColorKt.getReportIconSelectedBorder().toULong())
val ReportIconSelectedTint: Color = Color(ColorKt.getReportIconSelectedTint().toULong())
val ReportIconTint: Color = Color(ColorKt.getReportIconTint().toULong())
val Secondary: Color = Color(ColorKt.getSecondary().toULong())

/**
 * A getter rather than a stored copy: each read returns fonts from FontsKt.
 */
val Fonts get() = fonts
