/*
 * Describes the read mutation, which sends a Long time and a conversation id and reads the scalar
 * read field back as ReadData. Its variables, document and adapter wiring follow the same pattern
 * as the delivered mutation, differing only in the root field name and the operation constants.
 */
package app.chat.graphql

import app.chat.graphql.adapter.ReadResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReadMutation(
  public val time: kotlin.Long,
  public val conversationId: kotlin.String,
) : Mutation<ReadData> {
  public override fun id(): kotlin.String = OPERATION_ID

  public override fun name(): kotlin.String = OPERATION_NAME

  public override fun document(): kotlin.String = DOCUMENT

  public override fun adapter(): Adapter<ReadData> = ReadResponseAdapter.obj()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Variables are written in the order time, then conversationId, each under the exact name
    // declared in DOCUMENT. Both are non-null there, so neither is ever omitted.
    writer.name("time")
    LongAdapter.toJson(writer, customScalarAdapters, time)
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, conversationId)
  }

  public override fun rootField(): com.apollographql.apollo3.api.CompiledField = graphql.rootFieldOf("Mutation")

  companion object {
    const val OPERATION_ID: kotlin.String = "f9c354a33b700b9f33d95ed84861995b8a22960d322a65b238bc5af0ad4f7f9e"

    const val DOCUMENT: kotlin.String = "mutation read(\$time: Long!, \$conversationId: String!) { read(time: \$time, conversationId: \$conversationId) }"

    const val OPERATION_NAME: kotlin.String = "read"
  }
}
