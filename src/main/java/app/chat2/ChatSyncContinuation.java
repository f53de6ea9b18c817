/*
 * Continuation frame for ChatRepository.fetchConversationHistory, with session as a slot saved
 * across a suspension. On resume it calls the static method again with the repository, 0L and
 * itself.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatSyncContinuation extends ContinuationImpl {
    public ChatSyncContinuation(ChatRepository chat, ContinuationImpl completion) {
        super(completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    public ChatRepository session;
    public Object result;
    public int resultFlags;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.resultFlags |= Integer.MIN_VALUE;
        return ChatRepository.fetchConversationHistory(this.chat, 0L, this);
    }
}
