package pl.pridaria.app.theme.common

import androidx.compose.ui.graphics.Color

/**
 * The getter form of two palette entries, as some screens call them.
 */
fun getDark500(): Color = Dark500

fun getWhite500(): Color = White500
