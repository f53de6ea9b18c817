/*
 * Converts NbplErrorBikeCannotRentForOtherReasons to and from a JSON object through Moshi. The
 * constructor looks up one delegate adapter per field type from the supplied Moshi instance, and
 * both fromJson and toJson send every field through them, with the String adapter shared by
 * timeStamp and message. Reading accepts keys in any order and ignores unknown keys. Absent fields
 * then receive the same defaults the data class declares.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NbplErrorBikeCannotRentForOtherReasonsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorBikeCannotRentForOtherReasons>() {
  /**
   * The position of each name here is the case number matched in fromJson, so reordering these
   * names means reordering the when branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "httpStatus")

  override fun toString(): String = "GeneratedJsonAdapter(NbplErrorBikeCannotRentForOtherReasons)"

  /**
   * A key that is present with a JSON null throws, while a key that is absent falls back to its
   * default. For example, an object holding only errorCode yields httpStatus 423, but adding
   * "httpStatus": null makes the read fail.
   */
  override fun fromJson(reader: JsonReader): NbplErrorBikeCannotRentForOtherReasons {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    var httpStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
            "timeStamp", reader)
        1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
            "httpStatus", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // errorCode has no default, so an object lacking it throws a missing-property error only after
    // the whole object has been consumed.
    return NbplErrorBikeCannotRentForOtherReasons(
        timeStamp = timeStamp ?: "2022-09-19T12:06:35.656Z",
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        message = message ?: "Bike cannot be rented for others reason",
        httpStatus = httpStatus ?: 423
    )
  }

  /**
   * All four fields are written in a fixed order, including those equal to their defaults, so the
   * output always carries every key.
   */
  override fun toJson(writer: JsonWriter, value: NbplErrorBikeCannotRentForOtherReasons?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeStamp")
    stringAdapter.toJson(writer, value.timeStamp)
    writer.name("errorCode")
    nbplErrorCodeAdapter.toJson(writer, value.errorCode)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("httpStatus")
    intAdapter.toJson(writer, value.httpStatus)
    writer.endObject()
  }
}
