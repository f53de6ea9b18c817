/*
 * Continuation frame for FlowEmitter.emit. When resumed, it records the result and re-enters emit
 * on the same emitter, passing null as the value and itself as the continuation.
 */
package app.chat2;

import app.chat.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public EmitContinuation(FlowEmitter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }
    public final FlowEmitter flow;
    public Object result;
    public int resultFlags;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.resultFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
