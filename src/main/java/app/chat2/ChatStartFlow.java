/*
 * One-argument suspend lambda that assembles, without suspending, a flow pipeline that starts from
 * the repository's connectionState.
 */
package app.chat2;

import app.chat.FlowCollectDispatcher;
import app.flow.FlagCollector;
import U7.a_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ChatStartFlow extends SuspendLambda implements Function1 {
    public ChatStartFlow(ChatRepository chat, Continuation completion) {
        super(1, completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    @Override
    public final Continuation create(Continuation completion) {
        return new ChatStartFlow(this.chat, completion);
    }
    @Override
    public final Object invoke(Object obj) {
        return ((ChatStartFlow) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.H(obj);
        ChatRepository chat = this.chat;
        // connectionState is wrapped in a FlowCollectDispatcher with the repository and mode 3.
        // That result is wrapped in a second dispatcher with a ChatPollFunction and mode 6, then
        // in a FlagCollector. V7.e finally wraps the chain with an empty context, -2 and SUSPEND.
        // The chain is only built here, not collected.
        return new V7.e(new FlagCollector(new FlowCollectDispatcher(new FlowCollectDispatcher(chat.connectionState, chat, 3), new ChatPollFunction(chat, null), 6), null), EmptyCoroutineContext.INSTANCE, -2, a_2.SUSPEND);
    }
}
