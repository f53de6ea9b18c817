/*
 * Holds a tick box value together with its validation, defaulting to unticked and to a validator
 * that accepts every value.
 */
package pl.pridaria.app.ui.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.pridaria.app.ui.components.input.validation.Validator

class TickBoxState(
    input: MutableState<Boolean> = mutableStateOf(false),
    validator: Validator<Boolean> = TickBoxValidator.None
) : ValidatedState<Boolean>(
    input = input,
    validator = validator
)
