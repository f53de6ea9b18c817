/*
 * One-argument suspend lambda that returns the shared flow for NEW_MESSAGES from the repository's
 * event store. If that flow does not exist yet, it creates and registers it first. The lookup and
 * creation both happen under the store's lock.
 */
package app.chat2;

import V7.T_2;
import V7.b0_2;
import app.event.EventFlowStore;
import app.event.EventType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NewMessagesCollector extends SuspendLambda implements Function1 {
    public NewMessagesCollector(ChatRepository chat, Continuation completion) {
        super(1, completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    @Override
    public final Continuation create(Continuation completion) {
        return new NewMessagesCollector(this.chat, completion);
    }
    @Override
    public final Object invoke(Object obj) {
        return ((NewMessagesCollector) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.H(obj);
        // getClass() here is only a null check: a null store throws NullPointerException before
        // the lock is taken.
        EventFlowStore flowStore = this.chat.eventHub.store;
        EventType event = EventType.NEW_MESSAGES;
        flowStore.getClass();
        ConcurrentHashMap<EventType, T_2<?>> eventFlows = flowStore.flows;
        ReentrantLock reentrantLock = flowStore.lock;
        // The lock makes get, create, put and onFlowCreated one step. Without it, two callers
        // could each see null and register different flows for the same event.
        reentrantLock.lock();
        try {
            T_2<?> flow = eventFlows.get(event);
            if (flow == null) {
                // A flow is built with b0_2.a(0, 64, SUSPEND) only when the map has no entry, so
                // onFlowCreated runs once for each flow that is stored.
                flow = b0_2.a(0, 64, U7.a_2.SUSPEND);
                eventFlows.put(event, flow);
                // onFlowCreated runs while the lock is held. ReentrantLock lets that callback
                // return to this store on the same thread, but another thread waiting for the lock
                // would block.
                flowStore.onFlowCreated(event, flow);
            }
            T_2<?> sharedFlow = flow;
            // The value of b0_2.m for the stored flow is returned while the lock is still held.
            // The finally block releases the lock even if creation or the callback throws.
            return b0_2.m(sharedFlow);
        } finally {
            reentrantLock.unlock();
        }
    }
}
