/*
 * Counts seconds since a given start time and publishes them as formatted text through
 * displayText. The constructor sets the first count from the wall clock and starts a Timer whose
 * task adds one second per tick. Each change goes through setElapsedSeconds, which reformats the
 * text with DateTime.elapsedTimeFromSeconds, and invalidate stops the Timer, leaving the last text
 * in place.
 */
package pl.pridaria.app.common.utils;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public final class ElapsedTime {

    private final MutableStateFlow<String> _displayText = StateFlowKt.MutableStateFlow("");

    private final StateFlow<String> displayText = FlowKt.asStateFlow(_displayText);

    @NotNull
    public final StateFlow<String> getDisplayText() {
        return this.displayText;
    }

    private long elapsedSeconds;

    private final Timer timer = new Timer();

    private final long getCurrentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    private final void setElapsedSeconds(long value) {
        this.elapsedSeconds = value;
        this.updateText();
    }

    /**
     * Any exception from the formatting or the swap is swallowed, so the previous text stays
     * published.
     */
    private final void updateText() {
        try {
            MutableStateFlow<String> source = this._displayText;
            MutableStateFlow<String> state;
            String current;
            // Retry until the new text is swapped in atomically.
            do {
                state = source;
                current = state.getValue();
            } while (!state.compareAndSet(current,
                    DateTime.INSTANCE.elapsedTimeFromSeconds(0L, this.elapsedSeconds)));
        } catch (Exception ignored) {
        }
    }

    /**
     * The first run happens after 1000 ms and then once every 1000 ms. Each run adds exactly one
     * second.
     */
    private final void startTimer() {
        this.timer.schedule(new TimerTask() {

            @Override
            public void run() {
                long seconds = ElapsedTime.this.elapsedSeconds;
                ElapsedTime.this.setElapsedSeconds(seconds + 1L);
            }

        }, 1000L, 1000L);
    }

    /**
     * A java.util.Timer keeps its own thread running until it is cancelled, and a cancelled Timer
     * cannot be scheduled again.
     */
    public final void invalidate() {
        this.timer.cancel();
    }

    /**
     * startTime is in epoch seconds, the same unit as getCurrentTimeSeconds: with a clock of 1000
     * s and a startTime of 940, the count starts at 60.
     */
    public ElapsedTime(long startTime) {
        this.setElapsedSeconds(this.getCurrentTimeSeconds() - startTime);
        this.startTimer();
    }

}
