package app.ui.media

import android.view.View
import androidx.core.view.updateLayoutParams
import app.chat.model.AspectRatio

/** Gives view the height that matches ratio at the width it has in container. */
fun applyAspectRatio(view: View, ratio: AspectRatio, container: View) {
    val width = if (view.layoutParams.width > 0) view.layoutParams.width else container.width
    if (width <= 0 || ratio.width <= 0) return
    view.updateLayoutParams { height = width * ratio.height / ratio.width }
}
