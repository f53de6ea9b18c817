package pl.pridaria.app.feature.login.view

import androidx.compose.runtime.MutableState

/**
 * Fields are Compose state holders; writing their values recomposes any readers.
 */
internal class PhoneInputState(
    var country: MutableState<String>,
    var phoneNumber: MutableState<String>,
)
