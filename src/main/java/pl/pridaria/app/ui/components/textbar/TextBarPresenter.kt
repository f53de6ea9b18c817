package pl.pridaria.app.ui.components.textbar

/**
 * Shows text bar messages; TextBarViewModel registers itself with TextBarHost as one.
 */
interface TextBarPresenter {
    fun show(data: TextBarData)
}
