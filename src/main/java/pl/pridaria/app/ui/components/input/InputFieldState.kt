/*
 * Specialises ValidatedState for text. By default the input starts as an empty string and uses
 * InputFieldValidator.None.
 */
package pl.pridaria.app.ui.components.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import pl.pridaria.app.ui.components.input.validation.Validator

class InputFieldState(
    input: MutableState<String> = mutableStateOf(""),
    validator: Validator<String> = InputFieldValidator.None
) : ValidatedState<String>(input, validator)
