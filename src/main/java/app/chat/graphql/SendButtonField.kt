/*
 * Pairs the response's __typename with the Message parsed from the Message fragment.
 */
package app.chat.graphql

import app.actionbutton.Message

data class SendButtonField(
  public val __typename: kotlin.String,
  public val message: Message,
) {
  public override fun toString(): kotlin.String = "SendButton(__typename=$__typename, message=$message)"
}
