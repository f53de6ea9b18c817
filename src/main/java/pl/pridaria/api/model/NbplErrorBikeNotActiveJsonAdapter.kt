/*
 * Reads and writes NbplErrorBikeNotActive as a JSON object. Delegate adapters for String,
 * NbplErrorCode and Int are looked up once at construction and reused on every call, with
 * timeStamp and message sharing the String one. fromJson collects fields into nullable locals and
 * then builds the data class, substituting defaults for keys it never saw.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NbplErrorBikeNotActiveJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorBikeNotActive>() {
  /**
   * selectName returns the position of the matched name in this list, which is why the branches in
   * fromJson are numbered 0 to 3. A name that does not match gives -1.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "httpStatus")

  override fun toString(): String = "GeneratedJsonAdapter(NbplErrorBikeNotActive)"

  override fun fromJson(reader: JsonReader): NbplErrorBikeNotActive {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    var httpStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are not rejected. A later occurrence simply overwrites the earlier value.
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
          // Both the unknown name and its whole value, including any nested object or array, must
          // be consumed so the loop stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NbplErrorBikeNotActive(
        timeStamp = timeStamp ?: "2022-09-19T12:06:35.656Z",
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        message = message ?: "Bike not active",
        httpStatus = httpStatus ?: 423
    )
  }

  /**
   * Null is refused rather than written as a JSON null. Callers that need nullable output wrap
   * this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: NbplErrorBikeNotActive?) {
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
