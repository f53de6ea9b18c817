package pl.pridaria.app.feature.privacy.interactors

import pl.pridaria.app.domain.user.LoginData
import pl.pridaria.app.domain.user.UserSource
import pl.pridaria.app.util.getLanguageCode

class GetConsentsLinkUseCase(
    private val userSource: UserSource
) {

    operator fun invoke(): String {
        val domain = userSource.domain()
        val loginData: LoginData? = userSource.user().value
        // With no logged-in user there is no key, so the link carries an empty key.
        val keycloakKey = loginData?.loginKey ?: ""

        return "https://account.bikeshare.example/${getLanguageCode()}/$domain/app-agreements?loginkey=$keycloakKey"
    }
}
