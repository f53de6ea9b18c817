/*
 * Maps NbplErrorRentalBreakNotAllowed to and from a JSON object with the keys timeStamp,
 * errorCode, message and httpStatus. Each value goes through a String, NbplErrorCode or Int
 * adapter that is built once from the given Moshi. fromJson records which defaultable keys
 * appeared as cleared bits in mask0, and that mask decides between direct and reflective
 * construction. toJson writes all four keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NbplErrorRentalBreakNotAllowedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorRentalBreakNotAllowed>() {
  /**
   * The index of each name here must match the 0 to 3 branches in fromJson.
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
   * Volatile makes a constructor found on one thread visible to the others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorRentalBreakNotAllowed>? = null

  public override fun fromJson(reader: JsonReader): NbplErrorRentalBreakNotAllowed {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // The defaults constructor ignores this placeholder 0 while bit 3 of mask0 stays set.
    var httpStatus: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped along with their values, so extra fields do not make parsing
          // fail.
          reader.skipValue()
        }
        0 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // errorCode clears no bit: it is required, so its absence is caught by missingProperty
        // after the loop.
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
    // This matches only when timeStamp, message and httpStatus all appeared, which is -1 with bits
    // 0, 2 and 3 cleared. If message was absent, mask0 is 0xfffffff6 and the reflective path runs.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplErrorRentalBreakNotAllowed(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message = message as String,
          httpStatus = httpStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor method (cached)
      val localConstructor: Constructor<NbplErrorRentalBreakNotAllowed> =
          this.constructorRef ?:
          NbplErrorRentalBreakNotAllowed::class.java.getDeclaredConstructor(String::class.java,
          NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The bits still set in mask0 select which arguments get defaults; the trailing null fills
      // the marker slot.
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

  public override fun toJson(writer: JsonWriter, value_: NbplErrorRentalBreakNotAllowed?) {
    if (value_ == null) {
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
   * The capacity of 52 is exact: 21 for the prefix, 30 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NbplErrorRentalBreakNotAllowed").append(')') }
}
