/*
 * Serializes NbplErrorRentalNotFound to a four-key JSON object and parses it back, passing each
 * key to an adapter obtained once from Moshi. During fromJson, mask0 loses one bit for each
 * timeStamp, message or httpStatus that is present. After the object closes, the mask chooses
 * between the ordinary constructor and a defaults constructor that is fetched by reflection and
 * kept in constructorRef.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NbplErrorRentalNotFoundJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorRentalNotFound>() {
  /**
   * selectName yields these indices; reordering this list means changing the when branches to
   * match.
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
   * Set on the first call that needs defaults; a race at most repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorRentalNotFound>? = null

  public override fun fromJson(reader: JsonReader): NbplErrorRentalNotFound {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // A non-null placeholder lets the reflective call pass it; while bit 3 is set it is replaced
    // by 404.
    var httpStatus: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader positioned at the next key.
          reader.skipValue()
        }
        0 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A present errorCode changes no mask bit; its absence is caught only after the loop.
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
    // Example: a body with only errorCode and httpStatus clears just bit 3, giving 0xfffffff7, so
    // defaults are still needed and the else branch runs.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplErrorRentalNotFound(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message = message as String,
          httpStatus = httpStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor method (cached)
      val localConstructor: Constructor<NbplErrorRentalNotFound> =
          this.constructorRef ?:
          NbplErrorRentalNotFound::class.java.getDeclaredConstructor(String::class.java,
          NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // newInstance receives the mask as the fifth argument and null as the marker.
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

  public override fun toJson(writer: JsonWriter, value_: NbplErrorRentalNotFound?) {
    if (value_ == null) {
      // Fails fast on null instead of writing a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key order is fixed, whatever order the input had.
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
   * A capacity of 45 covers the 21 prefix characters, the 23-character class name and ')'.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NbplErrorRentalNotFound").append(')') }
}
