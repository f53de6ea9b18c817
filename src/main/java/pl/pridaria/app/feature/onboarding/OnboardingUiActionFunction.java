package pl.pridaria.app.feature.onboarding;

public final class OnboardingUiActionFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object action) {
        // The preview's no-op action handler: the action is ignored.
        return kotlin.Unit.INSTANCE;
    }
}
