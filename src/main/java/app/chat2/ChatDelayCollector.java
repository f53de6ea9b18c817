/*
 * One-argument suspend lambda that completes at once, with no suspension point. Each invoke builds
 * a fresh instance bound to the given continuation through create and runs it with Unit.
 */
package app.chat2;

import V7.b0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ChatDelayCollector extends SuspendLambda implements Function1 {
    public ChatDelayCollector(ChatRepository chat, Continuation completion) {
        super(1, completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    @Override
    public final Continuation create(Continuation completion) {
        return new ChatDelayCollector(this.chat, completion);
    }
    @Override
    public final Object invoke(Object obj) {
        return ((ChatDelayCollector) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.H(obj);
        // The result is whatever b0_2.l returns for the repository's refreshRequests and the
        // constant 2500L. Nothing is collected or awaited here.
        return b0_2.l(this.chat.refreshRequests, 2500L);
    }
}
