/*
 * Turns string resources into message bar requests and hands them to whichever presenter was
 * registered last.
 */
package pl.pridaria.app.ui.components.textbar

import android.content.res.Resources

class TextBarHost(private val resources: Resources) {
    /**
     * Stays null until register is called; until then show drops every message.
     */
    private var presenter: TextBarPresenter? = null

    fun register(presenter: TextBarPresenter) {
        this.presenter = presenter
    }

    fun show(text: String, type: Type, duration: Duration = Duration.Brief) {
        presenter?.show(TextBarData(text, type, duration))
    }

    fun showInfo(textResId: Int) =
        resources.getString(textResId).let { show(it, Type.Info) }

    fun showSuccess(textResId: Int) =
        resources.getString(textResId).let { show(it, Type.Success) }

    fun showError(textResId: Int) =
        resources.getString(textResId).let { show(it, Type.Failure) }

    /**
     * Shows the fixed error resource as a Failure message with the Brief default duration.
     */
    fun showGenericError() =
        showError(2131689695)
}
