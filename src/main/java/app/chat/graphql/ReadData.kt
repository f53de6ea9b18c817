/*
 * Holds the read mutation's reply, a single scalar string field.
 */
package app.chat.graphql

import com.apollographql.apollo3.api.Mutation

data class ReadData(public val read: kotlin.String) : Mutation.Data {
  public override fun toString(): kotlin.String = "Data(read=$read)"
}
