/*
 * Builds the account-closing web address by filling a fixed URL pattern with the app language, the
 * user's domain, a token and the user's personal details.
 */
package pl.pridaria.app.feature.profile.usecase

import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.util.languageCode
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class GetDeleteAccountLinkUseCase(val userSource: UserSource) {

    operator fun invoke(
            firstName: String,
            lastName: String,
            phoneNumber: String,
            email: String,
            balance: String,
            token: String
    ): String {

        // Arguments fill the %s slots strictly in order, so their order must match the pattern.
        // Only name, phone and email are URL-encoded, for example "a b@c" becomes "a+b%40c".
        // Language, domain, token and balance go in as given.
        return DELETE_ACCOUNT_URL_PATTERN
                .format(
                        languageCode,
                        userSource.domain(),
                        token,
                        URLEncoder.encode(firstName, StandardCharsets.UTF_8.name()),
                        URLEncoder.encode(lastName, StandardCharsets.UTF_8.name()),
                        URLEncoder.encode(phoneNumber, StandardCharsets.UTF_8.name()),
                        URLEncoder.encode(email, StandardCharsets.UTF_8.name()),
                        balance
                )
    }

    companion object {
        private const val DELETE_ACCOUNT_URL_PATTERN =
                "https://account.example/%s/%s/close?token=%s&firstName=%s&lastName=%s&phoneNumber=%s&email=%s&balance=%s"
    }
}
