/*
 * Bundles the text, type and duration of one message bar.
 */
package pl.pridaria.app.ui.components.textbar

data class TextBarData(
    val text: String,
    val type: Type,
    val duration: Duration
)
