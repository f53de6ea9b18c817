/*
 * Pairs the sendReferral result's __typename with its decoded Message value.
 */
package app.chat.graphql

import app.actionbutton.Message

data class SendReferralField(
  public val __typename: kotlin.String,
  public val message: Message,
) {
  public override fun toString(): kotlin.String = "SendReferral(__typename=$__typename, message=$message)"
}
