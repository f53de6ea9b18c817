/*
 * Holds the decoded result of the active mutation as one field.
 */
package app.chat.graphql

import com.apollographql.apollo3.api.Mutation

data class ActiveData(public val active: Active) : Mutation.Data {
  public override fun toString(): kotlin.String = "Data(active=$active)"
}
