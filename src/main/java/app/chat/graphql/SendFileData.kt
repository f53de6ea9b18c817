/*
 * Wraps the SendFileField returned by the sendFile mutation as one field.
 */
package app.chat.graphql

import com.apollographql.apollo3.api.Mutation

data class SendFileData(public val sendFile: SendFileField) : Mutation.Data {
  public override fun toString(): kotlin.String = "Data(sendFile=$sendFile)"
}
