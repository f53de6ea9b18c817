/*
 * Converts UserAgreement to and from a JSON object whose id and isAccepted keys are both required.
 * fromJson collects values into nullable locals. It rejects an explicit null as soon as it is
 * read, and a missing key only after the whole object has been consumed.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UserAgreementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserAgreement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "isAccepted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAccepted")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("UserAgreement").append(')') }

  public override fun fromJson(reader: JsonReader): UserAgreement {
    var id: String? = null
    var isAccepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> isAccepted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAccepted",
            "isAccepted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a"} reaches here with isAccepted still null and fails with a
    // missing-property error, while {"id":null} has already failed inside the loop.
    return UserAgreement(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        isAccepted = isAccepted ?: throw Util.missingProperty("isAccepted", "isAccepted", reader)
    )
  }

  /**
   * Both names are always written, because neither property can be null.
   */
  public override fun toJson(writer: JsonWriter, value_: UserAgreement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("isAccepted")
    booleanAdapter.toJson(writer, value_.isAccepted)
    writer.endObject()
  }
}
