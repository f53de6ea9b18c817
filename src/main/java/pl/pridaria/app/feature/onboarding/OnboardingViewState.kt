/*
 * Immutable data the onboarding screen renders: configured items plus the app flavor.
 */
package pl.pridaria.app.feature.onboarding

import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.common.config.OnboardingItem

data class OnboardingViewState(
    val onboardingItems: List<OnboardingItem>,
    val flavor: Flavor,
)
