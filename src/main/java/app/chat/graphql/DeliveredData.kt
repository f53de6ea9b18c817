/*
 * Holds the delivered mutation's reply, which the document selects as one scalar string.
 */
package app.chat.graphql

import com.apollographql.apollo3.api.Mutation

data class DeliveredData(public val delivered: kotlin.String) : Mutation.Data {
  public override fun toString(): kotlin.String = "Data(delivered=$delivered)"
}
