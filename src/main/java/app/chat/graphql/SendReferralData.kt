/*
 * Holds the sendReferral result, a SendReferralField, as the mutation's data.
 */
package app.chat.graphql

import com.apollographql.apollo3.api.Mutation

data class SendReferralData(public val sendReferral: SendReferralField) : Mutation.Data {
  public override fun toString(): kotlin.String = "Data(sendReferral=$sendReferral)"
}
