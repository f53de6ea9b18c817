/*
 * Sends the record's text through the chat view model's repository.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import message.MessageRecord

class SendTextContinuation(
   val chatViewModel: ChatViewModel2,
   val record: MessageRecord,
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      chatViewModel.repository.sendText(record.text())
   }
}
