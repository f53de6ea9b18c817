/*
 * Continuation frame for ChatRepository.retryMessage. chat2 is the repository that the frame
 * re-enters. chat and request are slots that retryMessage can fill before suspending.
 */
package app.chat2;

import app.model.ChatMessage;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatStateContinuation extends ContinuationImpl {
    public ChatStateContinuation(ChatRepository repository, ContinuationImpl completion) {
        super(completion);
        this.chat2 = repository;
    }
    public final ChatRepository chat2;
    public ChatRepository chat;
    public ChatMessage request;
    public Object result;
    public int resultFlags;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.resultFlags |= Integer.MIN_VALUE;
        // The call goes through chat2 rather than the chat slot, because chat2 is final and set at
        // construction.
        return this.chat2.retryMessage(null, this);
    }
}
