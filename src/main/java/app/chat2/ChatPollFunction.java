/*
 * Two-argument suspend lambda that maps a polling interval to a new LambdaFlow running
 * ChatPollBlock for the repository.
 */
package app.chat2;

import app.stream.LambdaFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChatPollFunction extends SuspendLambda implements Function2 {
    public ChatPollFunction(ChatRepository chat, Continuation completion) {
        super(2, completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    public long interval;
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChatPollFunction chatPollFunction = new ChatPollFunction(this.chat, completion);
        // Any Number is accepted and narrowed with longValue. An Integer 3000 becomes 3000L, and a
        // Double 2.7 becomes 2.
        chatPollFunction.interval = ((Number) obj).longValue();
        return chatPollFunction;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        Continuation continuation = (Continuation) obj2;
        return ((ChatPollFunction) create(Long.valueOf(longValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.H(obj);
        long interval = this.interval;
        // Only the flow object is built here. The poll block runs only when the returned flow is
        // collected, and each call makes an independent flow using the same interval.
        return new LambdaFlow(new ChatPollBlock(this.chat, interval, null));
    }
}
