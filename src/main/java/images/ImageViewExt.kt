package images

import ai.priledex.ui.view.ImageWithLoadingView
import android.view.View
import androidx.core.view.updateLayoutParams
import app.ui.view.SizeValue

/** Gives the image the height of imageConfig, or leaves it as laid out when there is none. */
fun ImageWithLoadingView.setImageViewExt(imageConfig: SizeValue?, container: View) {
    if (imageConfig != null) updateLayoutParams { height = imageConfig.value }
}
