/*
 * Loading state that holds one fixed progress value and is compared by that value.
 */
package loading;

public final class LoadingState extends StateBase {

    public final float progress;

    public LoadingState(float progress) {
        this.progress = progress;
    }

    // ------------------------------------------------------------------------
    // Overrides
    // ------------------------------------------------------------------------

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoadingState)) return false;

        LoadingState that = (LoadingState) o;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode below.
        return Float.compare(progress, that.progress) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(progress);
    }

    @Override
    public final String toString() {
        return "Loading(progress=" + progress + ")";
    }
}
