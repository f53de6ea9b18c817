/*
 * Stores the resumed result and re-enters owner.invoke with this same continuation, so a suspended
 * call continues from its saved label.
 */
package loading;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFunction owner;

    public ContinuationWrapper(SuspendFunction owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label on each resume and keeps its lower bits for owner.invoke to
        // read.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever owner.invoke produces: its result, or the suspension marker.
        return this.owner.invoke(null, this);
    }
}
