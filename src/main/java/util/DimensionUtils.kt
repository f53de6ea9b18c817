package util

import android.content.res.Resources
import android.view.View
import a.ViewHelpers

/** dp to pixels at the screen's density. */
object DimensionUtils {
    fun dpToPx(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}

/** Calls onChanged with the view's pressed state whenever a touch starts or ends. */
fun View.addPressedListener(onChanged: (Boolean) -> Unit) = ViewHelpers.setOnPressedStateChanged(this, onChanged)
