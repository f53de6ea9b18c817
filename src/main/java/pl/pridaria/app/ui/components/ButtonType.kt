package pl.pridaria.app.ui.components

/**
 * Which button a sheet shows for its action.
 */
enum class ButtonType {
    Primary,
    Secondary,
}
