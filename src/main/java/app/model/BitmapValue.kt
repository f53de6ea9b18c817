package app.model

import android.graphics.Bitmap

/**
 * Data class that holds a [Bitmap] and a map of associated extra data.
 *
 * @property bitmap The bitmap representing the image.
 * @property extras A map containing additional key-value pairs related to the bitmap.
 */
data class BitmapValue(
    val bitmap: Bitmap,
    val extras: Map<String, String>,
) {
    /**
     * Labels the output as Value and interpolates the bitmap's toString, not its pixel data.
     */
    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
