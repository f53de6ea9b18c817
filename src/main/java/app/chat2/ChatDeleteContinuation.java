/*
 * Continuation frame for ChatRepository.getMessageDetails. When resumed, it saves the incoming
 * result and calls getMessageDetails again with itself, so the suspended call carries on from this
 * frame.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatDeleteContinuation extends ContinuationImpl {
    public ChatDeleteContinuation(ChatRepository chat, ContinuationImpl completion) {
        super(completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    public Object result;
    public int resultFlags;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.resultFlags |= Integer.MIN_VALUE;
        return this.chat.getMessageDetails(null, this);
    }
}
