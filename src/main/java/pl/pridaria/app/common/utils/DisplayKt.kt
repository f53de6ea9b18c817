package pl.pridaria.app.common.utils

import android.content.res.Resources

/**
 * This many dp in pixels, at the screen density of the system.
 */
val Int.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density
