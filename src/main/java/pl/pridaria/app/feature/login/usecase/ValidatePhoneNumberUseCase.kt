/*
 * Checks a PhoneNumberForm with libphonenumber. The raw local number is parsed against the
 * country's region code, not against full().
 */
package pl.pridaria.app.feature.login.usecase

import com.google.i18n.phonenumbers.PhoneNumberUtil
import pl.pridaria.app.common.utils.Country
import pl.pridaria.app.feature.login.data.PhoneNumberForm

class ValidatePhoneNumberUseCase {
    operator fun invoke(phoneNumberForm: PhoneNumberForm): Boolean {
        return try {
            PhoneNumberUtil.getInstance().run {
                isValidNumber(
                    parse(
                        phoneNumberForm.number.value,
                        phoneNumberForm.country.value.code
                    )
                )
            }
        } catch (e: Exception) {
            // parse throws on input it cannot read, such as an empty number. That case is reported
            // as invalid instead of being passed on.
            false
        }
    }
}
