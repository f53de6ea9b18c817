/*
 * Holds the chosen country and typed phone number as observable Compose state.
 */
package pl.pridaria.app.feature.login.view

import androidx.compose.runtime.MutableState
import pl.pridaria.app.common.utils.Country

class PhoneInputState(
    var country: MutableState<Country>,
    var phoneNumber: MutableState<String>,
)
