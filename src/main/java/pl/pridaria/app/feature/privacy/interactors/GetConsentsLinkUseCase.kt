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
        // With no logged-in user the key is null, and string interpolation writes it into the link
        // as the text "null".
        val keycloakKey = loginData?.loginKey

        return "https://account.bikeshare.example/${getLanguageCode()}/$domain/app-agreements?loginkey=$keycloakKey"
    }
}
