package pl.pridaria.app.ui.components.textbar

/**
 * How long a text bar message stays up.
 */
enum class Duration(val timeMilis: Long) {
    Brief(3_000L),
    Extended(6_000L),
}
