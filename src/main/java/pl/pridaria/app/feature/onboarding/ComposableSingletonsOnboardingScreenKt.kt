/*
 * Holds two composable lambdas as singleton values. The first draws the onboarding logo tinted
 * with onPrimary. The second renders OnboardingContent with no items, the GZM flavor and a handler
 * that ignores every action.
 */
package pl.pridaria.app.feature.onboarding

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import pl.pridaria.app.R
import pl.pridaria.app.common.config.Flavor
import pl.pridaria.app.theme.onPrimary

object ComposableSingletonsOnboardingScreenKt {

    /**
     * A null contentDescription makes accessibility services treat the logo as decorative.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_color_onboarding_logo),
            contentDescription = null,
            tint = onPrimary
        )
    }

    // Onboarding content without items and with a no-op action handler
    internal val lambda2: @Composable () -> Unit = {
        OnboardingContent(
            viewState = OnboardingViewState(
                onboardingItems = emptyList(),
                flavor = Flavor.GZM
            ),
            onUiAction = {

            }
        )
    }

}
