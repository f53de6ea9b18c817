/*
 * Fetches the top-up screen content once, when the view model is created, and publishes it as
 * screenContent. On failure it shows the generic error bar and navigates back instead. The view
 * also gets a fixed script string that submits the first form of the loaded page.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.wallet.usecase.GetTopUpScreenUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class TopUpViewModel(
    getTopUpScreenUseCase: GetTopUpScreenUseCase,
    private val textBarHost: TextBarHost,
    private val navigator: Navigator
) : PridariaViewModel() {
    private val _screenContent = ViewDataSource<String?>(viewModelScope)

    val screenContent: ViewData<String?> = _screenContent.publish()

    /**
     * This javascript: URL submits the page's first form; it is a constant exposed for the view
     * layer.
     */
    val javascript = "javascript:document.forms[0].submit();"

    init {
        getTopUpScreenUseCase.invoke(UseCaseScope.ViewModel(this), Unit) {
            if (it.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked first; unlike
                // AddPaymentCardViewModel, no null check is made.
                _screenContent.set(it.getOrThrow())
            } else {
                textBarHost.showGenericError()
                navigator.goBack()
            }
        }
    }

    fun goBack() {
        navigator.goBack()
    }
}
