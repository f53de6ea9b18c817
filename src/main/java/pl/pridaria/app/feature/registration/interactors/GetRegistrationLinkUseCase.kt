package pl.pridaria.app.feature.registration.interactors

import pl.pridaria.app.common.config.AppConfig
import pl.pridaria.app.util.getLanguageCode

class GetRegistrationLinkUseCase(
    private val appConfig: AppConfig
) {

    /**
     * The account site's registration page for the app's brand, in the device language.
     */
    operator fun invoke(): String =
        "https://account.bikeshare.example/${getLanguageCode()}/${appConfig.flavor.domain}/registration"
}
