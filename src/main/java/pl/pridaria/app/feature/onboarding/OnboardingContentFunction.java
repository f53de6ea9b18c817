/*
 * Stores five values for the onboarding dot indicator. When called with a Composer and an int, it
 * passes those values, together with both arguments, to OnboardingScreenKt.dotsIndicator and
 * returns that call's result.
 */
package pl.pridaria.app.feature.onboarding;

import functions.Function2;

import app.dispatch.Composer;

public final class OnboardingContentFunction implements Function2 {
    public final int $frames;
    public final int $currentIndex;
    public final long $startTime;
    public final long $endTime;
    public final int $transitionTime;

    /**
     * The parameters are ordered frames, currentIndex, transitionTime, startTime, endTime. The
     * third int goes to $transitionTime, so callers must pass it before the two longs.
     */
    public OnboardingContentFunction(int i, int i2, int i3, long j, long j2) {
        this.$frames = i;
        this.$currentIndex = i2;
        this.$startTime = j;
        this.$endTime = j2;
        this.$transitionTime = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The second argument must be a boxed Integer; a null fails on unboxing and any other type
        // fails on the cast.
        int $changed = (Integer) changed;
        return OnboardingScreenKt.dotsIndicator(this.$frames, this.$currentIndex, this.$startTime, this.$endTime, this.$transitionTime, $composer, $changed);
    }
}
