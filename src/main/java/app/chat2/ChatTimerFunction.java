/*
 * Two-argument suspend lambda that starts a ChatTimerJob for the given interval in the
 * repository's scope and then returns.
 */
package app.chat2;

import app.util.StringResources;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChatTimerFunction extends SuspendLambda implements Function2 {
    public ChatTimerFunction(ChatRepository chat, Continuation completion) {
        super(2, completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    public long interval;
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChatTimerFunction chatTimerFunction = new ChatTimerFunction(this.chat, completion);
        // The interval is narrowed from any Number with longValue, so 1500 (as an Integer) becomes
        // 1500L.
        chatTimerFunction.interval = ((Number) obj).longValue();
        return chatTimerFunction;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        Continuation continuation = (Continuation) obj2;
        return ((ChatTimerFunction) create(Long.valueOf(longValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.H(obj);
        long interval = this.interval;
        // The job is launched through StringResources.launch with null options and flag 7. This
        // lambda completes with Unit at once and does not wait for the job, so each call starts
        // another job alongside earlier ones.
        StringResources.launch(this.chat.scope, null, null, null, new ChatTimerJob(this.chat, interval, null), 7);
        return Unit.INSTANCE;
    }
}
