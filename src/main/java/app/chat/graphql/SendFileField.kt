/*
 * Pairs the result's __typename with the Message decoded from the Message fragment.
 */
package app.chat.graphql

import app.actionbutton.Message

data class SendFileField(
  public val __typename: kotlin.String,
  public val message: Message,
) {
  public override fun toString(): kotlin.String = "SendFile(__typename=$__typename, message=$message)"
}
