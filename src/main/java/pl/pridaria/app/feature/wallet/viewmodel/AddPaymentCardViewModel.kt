/*
 * Requests the add-card URL once, when the view model is created, and publishes it through url for
 * the view to observe. If the request fails, or succeeds with no content, the view model shows the
 * generic error bar and navigates back. In that case no URL is ever set.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.wallet.usecase.GetAddPaymentCardScreenUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class AddPaymentCardViewModel(
    getAddPaymentCardScreenUseCase: GetAddPaymentCardScreenUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator
) : PridariaViewModel() {
    private val _url = ViewDataSource<String?>(viewModelScope)
    val url: ViewData<String?> = _url.publish()

    init {
        getAddPaymentCardScreenUseCase.invoke(UseCaseScope.ViewModel(this), Unit) {
            if (it.isSuccess) {
                val content = it.getOrNull()
                // A success that carries null is handled the same way as a failure.
                if (content != null) {
                    _url.set(content)
                } else {
                    error()
                }
            } else {
                error()
            }
        }
    }

    fun goBack() {
        navigator.goBack()
    }

    /**
     * This method is public, so the view can also call it; it both reports the error and leaves
     * the screen.
     */
    fun error() {
        textBarHost.showGenericError()
        navigator.goBack()
    }
}
