/*
 * Two-argument suspend lambda used as an error callback. It takes a Throwable and posts
 * CHAT_HISTORY_DOWNLOAD_ERROR to the repository notifier's events, then completes with Unit
 * without suspending.
 */
package app.chat2;

import app.model.ErrorType;
import app.notification.GlobalNotificationNotifier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChatErrorFunction extends SuspendLambda implements Function2 {
    public ChatErrorFunction(ChatRepository chat, Continuation completion) {
        super(2, completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ChatErrorFunction(this.chat, completion);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Throwable or the cast throws ClassCastException. The
        // throwable itself is never read, so every error posts the same event.
        return ((ChatErrorFunction) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.H(obj);
        GlobalNotificationNotifier notifier = this.chat.notifier;
        ErrorType event = ErrorType.CHAT_HISTORY_DOWNLOAD_ERROR;
        // getClass() on a null notifier throws NullPointerException before anything is posted.
        notifier.getClass();
        notifier.events.post(event);
        return Unit.INSTANCE;
    }
}
