/*
 * One-argument suspend lambda that returns, without suspending, a new LambdaFlow over the
 * repository's message source. The flow's block is a MessageFlowBlock built on the connection's
 * incoming h_2 object.
 */
package app.chat2;

import V7.h_2;
import app.stream.LambdaFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ChatFlowSource extends SuspendLambda implements Function1 {
    public ChatFlowSource(ChatRepository chat, Continuation completion) {
        super(1, completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    @Override
    public final Continuation create(Continuation completion) {
        return new ChatFlowSource(this.chat, completion);
    }
    @Override
    public final Object invoke(Object obj) {
        return ((ChatFlowSource) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.H(obj);
        // Every invocation wraps the same incoming object read from the connection, so separate
        // flows returned by this lambda share one source.
        h_2 messageQueue = this.chat.messageSource.connection.incoming;
        return new LambdaFlow(new MessageFlowBlock(messageQueue, null));
    }
}
