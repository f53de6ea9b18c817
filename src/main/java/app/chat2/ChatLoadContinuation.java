/*
 * Continuation frame for ChatRepository.sendFile. key, request and session are slots that sendFile
 * can fill across a suspension. On resume it stores the result and calls sendFile again with
 * itself.
 */
package app.chat2;

import app.model.ContentUri;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatLoadContinuation extends ContinuationImpl {
    public ChatLoadContinuation(ChatRepository chat, ContinuationImpl completion) {
        super(completion);
        this.chat = chat;
    }
    public final ChatRepository chat;
    public String key;
    public ContentUri request;
    public ChatRepository session;
    public Object result;
    public int resultFlags;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the state machine
        this.resultFlags |= Integer.MIN_VALUE;
        return this.chat.sendFile(null, this);
    }
}
