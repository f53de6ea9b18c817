package app.ui.view

import android.graphics.Path

/**
 * A data class that represents a vector model.
 *
 * @param defaultWidthPx The default width of the vector model in pixels.
 * @param defaultHeightPx The default height of the vector model in pixels.
 * @param viewPortWidth The width of the viewport for rendering the vector.
 * @param viewPortHeight The height of the viewport for rendering the vector.
 * @param pathData The raw path data used for rendering the vector.
 * @param path The path object used for drawing the vector.
 * @param scaledPath The scaled path object, which may be null.
 * @param colorType The background color type associated with this vector model.
 */
data class VectorModel(
    val defaultWidthPx: Float,
    val defaultHeightPx: Float,
    val viewPortWidth: Float,
    val viewPortHeight: Float,
    val pathData: String,
    val path: Path,
    val scaledPath: Path?,
    val colorType: BackgroundColorType,
)
