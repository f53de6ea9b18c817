/*
 * Wraps the SendButtonField returned by the sendButton mutation as its one field.
 */
package app.chat.graphql

import com.apollographql.apollo3.api.Mutation

data class SendButtonData(public val sendButton: SendButtonField) : Mutation.Data {
  public override fun toString(): kotlin.String = "Data(sendButton=$sendButton)"
}
