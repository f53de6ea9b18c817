/*
 * Fragment data for one message: id, author, payload and status, with time typed as Any.
 */
package app.actionbutton

import app.type.MessageStatus

data class Message(
  val __typename: String,
  val id: String,
  val time: Any,
  val author: Author,
  val payload: Payload,
  val status: MessageStatus
) : com.apollographql.apollo3.api.Fragment.Data
