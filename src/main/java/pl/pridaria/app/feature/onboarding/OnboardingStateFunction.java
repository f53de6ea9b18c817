/*
 * Stores frames, current index, start time and end time. When called with a LayoutScope, it
 * forwards them with that scope to OnboardingScreenKt.populateDots and returns the result.
 */
package pl.pridaria.app.feature.onboarding;

import layout.LayoutScope;

public final class OnboardingStateFunction implements functions.Function1 {
    public final int $frames;
    public final int $currentIndex;
    public final long $startTime;
    public final long $endTime;

    /**
     * The parameters are ordered frames, startTime, endTime, currentIndex. The trailing int goes
     * to $currentIndex, not next to $frames.
     */
    public OnboardingStateFunction(int i, long j, long j2, int i2) {
        this.$frames = i;
        this.$currentIndex = i2;
        this.$startTime = j;
        this.$endTime = j2;
    }

    @Override
    public final Object invoke(Object scope) {
        long endTime = this.$endTime;
        LayoutScope $this$Box = (LayoutScope) scope;
        return OnboardingScreenKt.populateDots(this.$frames, this.$currentIndex, this.$startTime, endTime, $this$Box);
    }
}
