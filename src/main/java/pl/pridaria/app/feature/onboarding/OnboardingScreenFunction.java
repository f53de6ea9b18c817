package pl.pridaria.app.feature.onboarding;

public final class OnboardingScreenFunction implements functions.ActionLambda {
    @Override
    public final Object invoke() {
        // Holds no state, so every instance behaves the same.
        return OnboardingScreenKt.noOp();
    }
}
