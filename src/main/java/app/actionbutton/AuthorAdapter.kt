/*
 * Reads and writes an Author object field by field. fromJson loops over names and stores each
 * value in a local chosen by its index in RESPONSE_KEYS. It then builds the Author and fails on
 * any missing required field. toJson always writes all four names in list order, and
 * MetadataAdapter handles the nested metadata object.
 */
package app.actionbutton

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

object AuthorAdapter : Adapter<Author> {
  /**
   * The when branches in fromJson match on each name's index here, so reordering this list changes
   * which field each value is stored in.
   */
  val RESPONSE_KEYS = listOf("__typename", "appId", "userId", "metadata")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Author {
    var typename: String? = null
    var appId: String? = null
    var userId: String? = null
    var metadata: Metadata? = null
    loop@ while (true) {
      // Any index outside 0 to 3 ends the loop, and a repeated name overwrites the earlier value.
      when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> appId = StringAdapter.fromJson(reader, customScalarAdapters)
                // userId is nullable, so an absent key and an explicit null both leave it null
                // without failing.
                2 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> metadata = MetadataAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // a missing required field is reported by the reader and never returns
    return Author(
      __typename = typename ?: missingField(reader, "__typename"),
      appId = appId ?: missingField(reader, "appId"),
      userId = userId,
      metadata = metadata ?: missingField(reader, "metadata")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Author
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    writer.name("appId")
    StringAdapter.toJson(writer, customScalarAdapters, value.appId)
    writer.name("userId")
    // A null userId is written as a JSON null, so the key is always present in the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("metadata")
    MetadataAdapter.obj(false).toJson(writer, customScalarAdapters, value.metadata)
  }
}
