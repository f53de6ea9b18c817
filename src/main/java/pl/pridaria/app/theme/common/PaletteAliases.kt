/*
 * Gives screens lower-case Compose colours built from ColorKt's getters. Each getter's result is
 * converted with toULong and wrapped as a Color once, when this file's properties are first read.
 */
package pl.pridaria.app.theme.common

import androidx.compose.ui.graphics.Color

/**
 * Lower-case names of the same palette entries; some screens import these.
 */
val danger500: Color = Color(ColorKt.getDanger500().toULong())
val dark50: Color = Color(ColorKt.getDark50().toULong())
val dark100: Color = Color(ColorKt.getDark100().toULong())
val dark150: Color = Color(ColorKt.getDark150().toULong())
val dark200: Color = Color(ColorKt.getDark200().toULong())
val dark300: Color = Color(ColorKt.getDark300().toULong())
val dark400: Color = Color(ColorKt.getDark400().toULong())
val dark500: Color = Color(ColorKt.getDark500().toULong())
val dark600: Color = Color(ColorKt.getDark600().toULong())
val info500: Color = Color(ColorKt.getInfo500().toULong())
/**
 * light400 and light600 exist only here, because Palette.kt has no upper-case forms of them.
 */
val light400: Color = Color(ColorKt.getLight400().toULong())
val light500: Color = Color(ColorKt.getLight500().toULong())
val light600: Color = Color(ColorKt.getLight600().toULong())
val success500: Color = Color(ColorKt.getSuccess500().toULong())
val white500: Color = Color(ColorKt.getWhite500().toULong())
