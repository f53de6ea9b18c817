/*
 * Loads the transaction history once, when the view model is created, and publishes the list
 * through transactions. If the load fails, the user gets the generic error bar and is sent back,
 * so the screen is left without data.
 */
package pl.pridaria.app.feature.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import pl.pridaria.app.common.data.ViewData
import pl.pridaria.app.common.data.ViewDataSource
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.wallet.data.Transaction
import pl.pridaria.app.feature.wallet.usecase.GetTransactionHistoryUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class TransactionHistoryViewModel(
    getTransactionHistoryUseCase: GetTransactionHistoryUseCase,
    private val navigator: Navigator,
    private val textBarHost: TextBarHost
) : PridariaViewModel() {
    private val _transactions = ViewDataSource<List<Transaction>>(viewModelScope)

    val transactions: ViewData<List<Transaction>> = _transactions.publish()

    /**
     * Nothing here reloads the list, so a fresh history needs a new view model instance.
     */
    init {
        getTransactionHistoryUseCase.invoke(UseCaseScope.ViewModel(this), Unit) {
            if (it.isSuccess) {
                // getOrThrow is safe after the isSuccess check. An empty list is published like
                // any other, so showing an empty state is up to the view.
                _transactions.set(it.getOrThrow())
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
