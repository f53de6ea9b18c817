/*
 * Converts UserCloseToken to and from a JSON object with four required keys. All four value
 * adapters are fetched from Moshi in the constructor, so the Moshi instance must supply adapters
 * for BigDecimal and OffsetDateTime when this adapter is built. fromJson rejects explicit nulls
 * while reading and absent keys after endObject. toJson writes the keys in declaration order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import java.time.OffsetDateTime

public class UserCloseTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserCloseToken>() {
  /**
   * selectName returns indices 0 to 3 in this order, and each index picks the matching branch in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("token", "nbdeUserId", "isProcessFinished", "createdAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "nbdeUserId")

  /**
   * With Moshi's built-in adapter for Any, isProcessFinished receives the generic form of the JSON
   * value: a Boolean, Double, String, List or Map.
   */
  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "isProcessFinished")

  private val offsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "createdAt")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserCloseToken").append(')') }

  public override fun fromJson(reader: JsonReader): UserCloseToken {
    var token: String? = null
    var nbdeUserId: BigDecimal? = null
    var isProcessFinished: Any? = null
    var createdAt: OffsetDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> nbdeUserId = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "nbdeUserId", "nbdeUserId", reader)
        2 -> isProcessFinished = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "isProcessFinished", "isProcessFinished", reader)
        3 -> createdAt = offsetDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "createdAt", "createdAt", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in the order written, so an empty object reports token as the
    // first missing property.
    return UserCloseToken(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        nbdeUserId = nbdeUserId ?: throw Util.missingProperty("nbdeUserId", "nbdeUserId", reader),
        isProcessFinished = isProcessFinished ?: throw Util.missingProperty("isProcessFinished",
            "isProcessFinished", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader)
    )
  }

  /**
   * All four names are always written, because no property can be null.
   */
  public override fun toJson(writer: JsonWriter, value_: UserCloseToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("nbdeUserId")
    bigDecimalAdapter.toJson(writer, value_.nbdeUserId)
    writer.name("isProcessFinished")
    anyAdapter.toJson(writer, value_.isProcessFinished)
    writer.name("createdAt")
    offsetDateTimeAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
