/*
 * Continuation frame for ChatRepository.sendTextMessage. chatId, session and token are slots that
 * the repository method can fill before it suspends. On resume the frame re-enters sendTextMessage
 * with itself.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatIndexContinuation extends ContinuationImpl {
    public ChatIndexContinuation(ChatRepository chat, ContinuationImpl completion) {
        super(completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    public String chatId;
    public ChatRepository session;
    public String token;
    public Object result;
    public int resultFlags;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.resultFlags |= Integer.MIN_VALUE;
        return this.chat.sendTextMessage(null, this);
    }
}
