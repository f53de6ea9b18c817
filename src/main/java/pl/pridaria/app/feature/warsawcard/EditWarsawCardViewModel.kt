/*
 * Runs card deletion and back navigation. deleteCard starts the delete use case in this view
 * model's scope with a Unit argument and passes the result to handleDeleteResult, which sets
 * showSummary to true or shows a generic error. showSummary starts false and nothing here sets it
 * back.
 */
package pl.pridaria.app.feature.warsawcard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.warsawcard.usecase.DeleteWarsawCardUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.textbar.TextBarHost

class EditWarsawCardViewModel(
        private val navigator: Navigator,
        private val textBarHost: TextBarHost,
        val appConfig: AppConfig,
        private val deleteWarsawCardUseCase: DeleteWarsawCardUseCase,
) : PridariaViewModel() {

    private val _showSummary = MutableStateFlow(false)
    val showSummary: StateFlow<Boolean> = _showSummary.asStateFlow()

    fun deleteCard() {
        deleteWarsawCardUseCase.invoke(UseCaseScope.ViewModel(this), Unit) { result ->
            handleDeleteResult(result)
        }
    }

    private fun handleDeleteResult(result: Result<Boolean?>) {
        // Only a successful true counts; a failure, null or false all show the generic error.
        if (result.getOrNull() == true) {
            _showSummary.update { true }
        } else {
            textBarHost.showGenericError()
        }
    }

    fun goBack() {
        navigator.goBack()
    }
}
