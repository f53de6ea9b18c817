/*
 * Holds the profile form's input states, each with its own validator, and runs all their checks in
 * one pass. Whether the PESEL field applies depends on both the current locale and the app
 * configuration.
 */
package pl.pridaria.app.feature.profile

import androidx.compose.ui.text.intl.Locale
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator

class PersonalInfoForm {

    val email = InputFieldState(
        validator = InputFieldValidator.Email(R.string.validation_email)
    )

    val firstName = InputFieldState(
        validator = InputFieldValidator.NotEmpty(R.string.validation_not_empty)
    )

    val secondName = InputFieldState(
        validator = InputFieldValidator.NotEmpty(R.string.validation_not_empty)
    )

    val pesel = InputFieldState(
        validator = InputFieldValidator.None
    )

    fun validate(): Boolean {
        // The infix and does not short-circuit, so every field runs its validate call even after
        // an earlier one fails.
        return email.validate() and firstName.validate() and secondName.validate() and pesel.validate()
    }

    fun isPeselRequired(
        appConfig: AppConfig
    ) = Locale.current.language.equals("PL", true) && appConfig.hasPeselEditing
}
