/*
 * A no-argument function that does nothing and returns Unit.INSTANCE.
 */
package pl.pridaria.app.feature.onboarding;

public final class OnboardingScreenFunction implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
