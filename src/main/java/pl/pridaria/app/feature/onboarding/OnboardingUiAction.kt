package pl.pridaria.app.feature.onboarding

/**
 * Actions from the onboarding screen, handled by OnboardingViewModel.onUiAction.
 */
sealed class OnboardingUiAction {
    data object OnGoToMapClicked : OnboardingUiAction()
}
