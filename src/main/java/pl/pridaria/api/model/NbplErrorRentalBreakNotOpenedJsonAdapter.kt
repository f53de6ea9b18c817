/*
 * Reads and writes NbplErrorRentalBreakNotOpened as a JSON object of timeStamp, errorCode, message
 * and httpStatus. The per-type adapters come from the Moshi passed in. fromJson builds a bit mask
 * of the defaultable keys it was given, then calls the primary constructor if all were supplied,
 * or the cached synthetic defaults constructor if not. toJson emits every property, so default
 * values are written out explicitly.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NbplErrorRentalBreakNotOpenedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorRentalBreakNotOpened>() {
  /**
   * selectName returns positions in this list, and they must line up with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
      "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "httpStatus")

  /**
   * Shared across fromJson calls; a concurrent first lookup may happen twice, which only costs
   * time.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorRentalBreakNotOpened>? = null

  public override fun fromJson(reader: JsonReader): NbplErrorRentalBreakNotOpened {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    var httpStatus: Int? = 0
    // Bits 0, 2 and 3 track timeStamp, message and httpStatus; a set bit means the data class
    // default is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Keeps parsing tolerant of keys that this model does not declare.
          reader.skipValue()
        }
        0 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
              "errorCode", reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
              "httpStatus", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: input with only errorCode leaves mask0 at -1, so the reflective path fills
    // timeStamp, message and httpStatus 400 from the defaults.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplErrorRentalBreakNotOpened(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message = message as String,
          httpStatus = httpStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor method (cached)
      val localConstructor: Constructor<NbplErrorRentalBreakNotOpened> =
          this.constructorRef ?:
          NbplErrorRentalBreakNotOpened::class.java.getDeclaredConstructor(String::class.java,
          NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The argument order follows the looked-up signature: the four properties, then the mask,
      // then null for the marker.
      return localConstructor.newInstance(
          timeStamp,
          errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message,
          httpStatus,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NbplErrorRentalBreakNotOpened?) {
    if (value_ == null) {
      // Null values are rejected; callers that need a JSON null wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeStamp")
    stringAdapter.toJson(writer, value_.timeStamp)
    writer.name("errorCode")
    nbplErrorCodeAdapter.toJson(writer, value_.errorCode)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("httpStatus")
    intAdapter.toJson(writer, value_.httpStatus)
    writer.endObject()
  }

  /**
   * 51 is 21 prefix characters, plus 29 for the class name, plus 1 for ')'.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("NbplErrorRentalBreakNotOpened").append(')') }
}
