/*
 * Describes the delivered mutation, which sends a Long time and a conversation id and reads the
 * scalar delivered field back as DeliveredData. serializeVariables writes both values under the
 * names DOCUMENT declares, and adapter() wraps DeliveredResponseAdapter with obj() to parse the
 * response object.
 */
package app.chat.graphql

import app.chat.graphql.adapter.DeliveredResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeliveredMutation(
  public val time: kotlin.Long,
  public val conversationId: kotlin.String,
) : Mutation<DeliveredData> {
  public override fun id(): kotlin.String = OPERATION_ID

  public override fun name(): kotlin.String = OPERATION_NAME

  public override fun document(): kotlin.String = DOCUMENT

  public override fun adapter(): Adapter<DeliveredData> = DeliveredResponseAdapter.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name("time")
    // LongAdapter writes the time as a JSON number, matching the non-null Long! variable type in
    // DOCUMENT, and passes the value through unchanged.
    LongAdapter.toJson(writer, customScalarAdapters, time)
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
  }

  public override fun rootField(): com.apollographql.apollo3.api.CompiledField = graphql.rootFieldOf("Mutation")

  companion object {
    const val OPERATION_ID: kotlin.String = "ecd017b7201b73b936fb373ea613ca6aca164fed35be2627d5fba73a6f84072a"

    // No sub-selection follows delivered, so the result is a scalar.
    const val DOCUMENT: kotlin.String = "mutation delivered(\$time: Long!, \$conversationId: String!) { delivered(time: \$time, conversationId: \$conversationId) }"

    const val OPERATION_NAME: kotlin.String = "delivered"
  }
}
