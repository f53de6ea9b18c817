/*
 * Continuation frame for EventCollector.emit. collector and value are slots that emit can fill
 * before suspending. On resume it stores the result and calls emit again with itself.
 */
package app.chat2;

import app.event.EventCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public FlowEmitContinuation(EventCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }
    public final EventCollector flow;
    public EventCollector collector;
    public Object value;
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
