/*
 * Describes the active mutation sent to a GraphQL server through Apollo. The constructor fields
 * become the two query variables, serializeVariables writes them as JSON, and adapter() parses the
 * reply into ActiveData. id(), name() and document() return the companion constants, and the
 * variable names written below must match the ones declared in DOCUMENT.
 */
package app.chat.graphql

import app.chat.graphql.adapter.ActiveResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ApolloOptionalAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional

data class ActiveMutation(public val conversationId: kotlin.String, public val tabActivity: Optional<kotlin.Boolean?>) : Mutation<ActiveData> {
  public override fun id(): kotlin.String = OPERATION_ID

  public override fun name(): kotlin.String = OPERATION_NAME

  public override fun document(): kotlin.String = DOCUMENT

  public override fun adapter(): Adapter<ActiveData> = ActiveResponseAdapter.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
    // Absent leaves the tabActivity key out of the variables entirely, while Present(null) writes
    // an explicit JSON null, which the nullable Boolean declared in DOCUMENT accepts.
    if (tabActivity is Optional.Present) {
      writer.name("tabActivity")
      ApolloOptionalAdapter(NullableBooleanAdapter).toJson(writer, customScalarAdapters, tabActivity)
    }
  }

  public override fun rootField(): com.apollographql.apollo3.api.CompiledField = graphql.rootFieldOf("Mutation")

  companion object {
    const val OPERATION_ID: kotlin.String = "faf24e27578b703ac1db66cf22f84a6cb1c084003e7b83f6aa80c4716b9a77de"

    // Requests only the errors field of the active result.
    const val DOCUMENT: kotlin.String = "mutation active(\$conversationId: String!, \$tabActivity: Boolean) { active(conversationId: \$conversationId, tabActivity: \$tabActivity) { errors } }"

    const val OPERATION_NAME: kotlin.String = "active"
  }
}
