/*
 * Holds the editable address form and saves it: three required text fields, the selected country,
 * and navigation once the save succeeds. The screen fills the states through setAddress and the
 * user edits them. validateAndUpdate then checks the fields, sends an Address to the update use
 * case and, on a true result, goes back with the values under ADDRESS.
 */
package pl.pridaria.app.feature.profile.address

import androidx.compose.runtime.mutableStateOf
import pl.pridaria.app.R
import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.common.usecase.UseCaseScope
import pl.pridaria.app.common.utils.Country
import pl.pridaria.app.feature.profile.data.Address
import pl.pridaria.app.feature.profile.usecase.UpdateUserAddressUseCase
import pl.pridaria.app.navigation.Navigator
import pl.pridaria.app.ui.PridariaViewModel
import pl.pridaria.app.ui.components.BackButtonDispatcher
import pl.pridaria.app.ui.components.input.InputFieldState
import pl.pridaria.app.ui.components.input.InputFieldValidator
import pl.pridaria.app.ui.components.textbar.TextBarHost

class AddressEditingViewModel(
    private val navigator: Navigator,
    private val updateUserAddressUseCase: UpdateUserAddressUseCase,
    private val textBarHost: TextBarHost,
    appConfig: AppConfig,
) : PridariaViewModel(), BackButtonDispatcher by BackButtonDispatcher.Default() {

    val addressState = InputFieldState(validator = InputFieldValidator.NotEmpty(R.string.address_street_empty_error))
    val cityState = InputFieldState(validator = InputFieldValidator.NotEmpty(R.string.address_city_empty_error))
    val zipCodeState = InputFieldState(validator = InputFieldValidator.NotEmpty(R.string.address_zip_code_empty_error))
    /**
     * Starts from the configured default country and is replaced by the address's own country once
     * setAddress runs.
     */
    val countryState = mutableStateOf(Country.byCode(appConfig.defaultCountryCode))

    fun goBack() {
        navigator.goBack()
    }

    fun setAddress(address: Address) {
        addressState.value = address.address
        zipCodeState.value = address.zipCode
        cityState.value = address.city
        countryState.value = Country.byCode(address.country)
    }

    fun validateAndUpdate() {
        // The || short-circuits, so checking stops at the first failing field: with an empty
        // street, validate is never called on city or zip code. No request is sent unless all
        // three pass.
        if (!addressState.validate() || !cityState.validate() || !zipCodeState.validate()) return

        updateUserAddressUseCase(
            scope = UseCaseScope.ViewModel(this),
            params = Address(
                address = addressState.value,
                city = cityState.value,
                zipCode = zipCodeState.value,
                country = countryState.value.code,
            ),
        ) {
            // Navigates only when the result holds true; a failed result and a false value both
            // show the generic error and leave the form as it is.
            if (it.getOrNull() == true) {
                // Whoever receives the ADDRESS result must read this list by position in this
                // order: street, city, zip code, country code.
                navigator.goBackWithResult(
                    ADDRESS,
                    listOf(
                        addressState.value,
                        cityState.value,
                        zipCodeState.value,
                        countryState.value.code,
                    ),
                )
            } else {
                textBarHost.showGenericError()
            }
        }
    }

    companion object {
        const val ADDRESS = "address"
    }
}
