/*
 * Two-argument suspend lambda that hands back the Boolean it receives, without suspending.
 */
package app.chat2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChatFlagFunction extends SuspendLambda implements Function2 {
    /**
     * create always passes arity 2, whatever arity the first instance was built with.
     */
    public ChatFlagFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
    public boolean flag;
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ChatFlagFunction chatFlagFunction = new ChatFlagFunction(2, completion);
        chatFlagFunction.flag = ((Boolean) obj).booleanValue();
        return chatFlagFunction;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        // Unboxing and reboxing the value means a null or non-Boolean first argument fails here
        // with an exception. For example, invoke(true, k) copies true into flag and invokeSuspend
        // returns Boolean.TRUE.
        return ((ChatFlagFunction) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.H(obj);
        return Boolean.valueOf(this.flag);
    }
}
