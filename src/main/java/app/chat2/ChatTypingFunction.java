/*
 * Two-argument suspend lambda that copies a Boolean into the repository's typingState without
 * suspending.
 */
package app.chat2;

import V7.o0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChatTypingFunction extends SuspendLambda implements Function2 {
    public ChatTypingFunction(ChatRepository chat, Continuation completion) {
        super(2, completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    public boolean typing;
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChatTypingFunction chatTypingFunction = new ChatTypingFunction(this.chat, completion);
        // The Boolean is stored in typing by the fresh instance, so concurrent invocations do not
        // share a value.
        chatTypingFunction.typing = ((Boolean) obj).booleanValue();
        return chatTypingFunction;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Boolean first argument throws here, before any state is written.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        return ((ChatTypingFunction) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.H(obj);
        // Both branches make the same k(null, value) call, differing only in TRUE or FALSE. For
        // example, invoke(false, k) writes Boolean.FALSE, and a later invoke(true, k) writes
        // Boolean.TRUE.
        if (this.typing) {
            o0_2 typingState = this.chat.typingState;
            Boolean bool = Boolean.TRUE;
            // getClass() throws NullPointerException if typingState is null, so no partial write
            // happens.
            typingState.getClass();
            typingState.k(null, bool);
        } else {
            o0_2 typingState = this.chat.typingState;
            Boolean bool2 = Boolean.FALSE;
            typingState.getClass();
            typingState.k(null, bool2);
        }
        return Unit.INSTANCE;
    }
}
