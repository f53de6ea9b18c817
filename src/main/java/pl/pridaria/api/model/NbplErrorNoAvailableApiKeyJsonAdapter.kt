/*
 * Converts NbplErrorNoAvailableApiKey to and from JSON with Moshi. fromJson reads keys in any
 * order through delegate adapters and records in a bit mask which defaulted fields appeared. It
 * then calls either the plain constructor or a defaults constructor that it finds by reflection
 * and caches. toJson always writes all four fields.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName",
    "UnusedImport"
)
public class NbplErrorNoAvailableApiKeyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorNoAvailableApiKey>() {
  /**
   * The order fixes the indices selectName returns (0 timeStamp, 1 errorCode, 2 message, 3
   * httpStatus), and these must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "httpStatus")

  /**
   * Cached the first time defaults are needed; volatile so other threads see it, and racing first
   * calls only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorNoAvailableApiKey>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NbplErrorNoAvailableApiKey").append(')') }

  override fun fromJson(reader: JsonReader): NbplErrorNoAvailableApiKey {
    // All bits start set; bits 0, 2 and 3 stand for timeStamp, message and httpStatus and are
    // cleared as those keys are read.
    var mask0 = -1
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // Starts at 0 rather than null so the reflective call can still fill the primitive int
    // parameter when the key is absent.
    var httpStatus: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // errorCode has no default, so it has no mask bit; an explicit JSON null throws here, and
        // a missing key throws after the loop.
        1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errorCode", "errorCode", reader)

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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Starting from -1, clearing bits 0, 2 and 3 gives 0xfffffff2, which means every defaulted
    // field was read and no defaults are needed.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplErrorNoAvailableApiKey(
        timeStamp = timeStamp!!,
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        message = message!!,
        httpStatus = httpStatus!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorRef ?:
          NbplErrorNoAvailableApiKey::class.java.getDeclaredConstructor(String::class.java,
          NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Passes the fields, then the mask, then null for the marker; fields whose bits stay set get
      // their defaults, so if only errorCode is given, all three defaults apply.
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

  /**
   * A null value is rejected rather than written as JSON null, and fields equal to their defaults
   * are still written.
   */
  override fun toJson(writer: JsonWriter, value_: NbplErrorNoAvailableApiKey?) {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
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
}
