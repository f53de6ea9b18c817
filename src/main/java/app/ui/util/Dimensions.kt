package app.ui.util

import units.dpToPx as toPx

/** dp in pixels at the screen's density. */
fun dpToPx(dp: Int): Int = dp.toPx()
