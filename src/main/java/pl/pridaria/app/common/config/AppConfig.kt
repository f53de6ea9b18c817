package pl.pridaria.app.common.config

import androidx.annotation.DrawableRes
import pl.pridaria.app.domain.map.InitialPosition

/**
 * Per-flavor configuration. ConfigModule binds the flavor's config (WrmConfig) to this type.
 * The members WrmConfig does not override keep the defaults given here.
 */
abstract class AppConfig {
    abstract val apiKey: String
    abstract val flavor: Flavor
    abstract val hasOnboarding: Boolean
    abstract val hasPeselEditing: Boolean
    abstract val initialPosition: InitialPosition
    abstract val onboardingItems: List<OnboardingItem>
    abstract val mapFlexzoneFillAlpha: Int
    abstract val mapFlexzoneStrokeAlpha: Int

    open val qrCodeSpecs: QrCodeSpecs = QrCodeSpecs()
    open val defaultCountryCode: String = "PL"
    @DrawableRes
    open val drawerIcon: Int? = null
    open val chatApiKey: String = ""
    open val bookingsEnabled: Boolean = true
}
