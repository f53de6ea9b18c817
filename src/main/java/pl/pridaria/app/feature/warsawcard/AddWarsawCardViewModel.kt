/*
 * Collects a Warsaw card number and card type, submits them, and reports the outcome through a
 * summary flag or an error bar. The card type defaults to P and can change freely; validateAndAdd
 * reads the field text and the selected type at the moment it runs. A card number that fails the
 * not-empty check stops the submission, so the use case is never called. A positive result only
 * ever sets the summary flag to true, and nothing in this class resets it.
 */
package pl.pridaria.app.feature.warsawcard

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.feature.warsawcard.usecase.AddWarsawCardUseCase
import pl.pridaria.app.feature.warsawcard.usecase.AddWarsawCardUseCaseParams
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.textbar.TextBarHost

class AddWarsawCardViewModel(
    private val navigator: Navigator,
    private val textBarHost: TextBarHost,
    private val addWarsawCardUseCase: AddWarsawCardUseCase,
    val appConfig: AppConfig,
) : PridariaViewModel() {

    /**
     * Starts as P, so a user who never picks a type submits P.
     */
    private val _selectedCardType: MutableStateFlow<VarsovianCardType> =
        MutableStateFlow(VarsovianCardType.P)
    val selectedCardType: StateFlow<VarsovianCardType> = _selectedCardType.asStateFlow()

    private val _showSummary: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showSummary: StateFlow<Boolean> = _showSummary.asStateFlow()

    /**
     * Its validator rejects an empty number and uses warsaw_card_number_error as the message.
     */
    val cardNumberFieldState = InputFieldState(
        validator = InputFieldValidator.NotEmpty(R.string.warsaw_card_number_error),
    )

    fun goBack() {
        navigator.goBack()
    }

    fun onCardTypeSelected(cardType: VarsovianCardType) {
        _selectedCardType.update { cardType }
    }

    fun validateAndAdd() {
        // A failing check returns before any request, leaving showSummary unchanged.
        if (!cardNumberFieldState.validate()) return

        addWarsawCardUseCase.invoke(
            UseCaseScope.ViewModel(this),
            AddWarsawCardUseCaseParams(
                cardNumber = cardNumberFieldState.value,
                cardType = _selectedCardType.value,
            ),
        ) { envelope ->
            // Only an explicit "true" result counts as a successfully added card.
            if (envelope.getOrNull() == true) {
                // Once true it stays true for the life of this view model.
                _showSummary.update { true }
            } else {
                textBarHost.showError(R.string.warsaw_card_add_error)
            }
        }
    }
}
