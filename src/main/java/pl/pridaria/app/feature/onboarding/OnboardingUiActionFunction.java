package pl.pridaria.app.feature.onboarding;

public final class OnboardingUiActionFunction implements functions.Function1 {
    @Override
    public final Object invoke(Object action) {
        // The argument must be an OnboardingUiAction, or the cast throws ClassCastException.
        return ComposableSingletons$OnboardingScreenKt$2.handleAction((OnboardingUiAction) action);
    }
}
