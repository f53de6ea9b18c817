/*
 * Renders the add-card main screen with fixed sample values: card type C, a default-constructed
 * field state, and callbacks that do nothing.
 */
package pl.pridaria.app.feature.warsawcard

import androidx.compose.runtime.Composable
import pl.pridaria.api.model.VarsovianCardType
import pl.pridaria.app.ui.components.input.InputFieldState

@Composable
internal fun AddWarsawCardMainScreenLambda() = AddWarsawCardMainScreen(
    onBack = {},
    onSubmit = {},
    onCardTypeSelected = {},
    selectedCardType = VarsovianCardType.C,
    cardNumberFieldState = InputFieldState(),
)
