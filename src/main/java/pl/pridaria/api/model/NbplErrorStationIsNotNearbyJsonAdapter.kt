/*
 * Deserializes and serializes NbplErrorStationIsNotNearby through Moshi. fromJson walks the
 * object's names once, stores each decoded value in a local and clears a mask bit for timeStamp,
 * message and httpStatus; errorCode has no default and is required. The finished mask selects
 * either a direct constructor call or a reflective call to the defaults constructor, whose
 * Constructor object is cached in constructorRef for later calls. toJson emits the same four keys
 * back.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorStationIsNotNearbyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorStationIsNotNearby>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
      "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter<NbplErrorCode>(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "httpStatus")

  @Volatile
  private var constructorRef: Constructor<NbplErrorStationIsNotNearby>? = null

  override fun fromJson(reader: JsonReader): NbplErrorStationIsNotNearby? {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // The initial 0 keeps the primitive int slot of the reflective call non-null when httpStatus
    // is absent.
    var httpStatus: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key is consumed name and value alike, so the reader stays aligned for the next
      // name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, and clearing the same bit again leaves
          // mask0 unchanged, so the last occurrence wins.
          timeStamp = stringAdapter.fromJson(reader)
          if (timeStamp == null) {
            throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
          }
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          errorCode = nbplErrorCodeAdapter.fromJson(reader)
          if (errorCode == null) {
            throw Util.unexpectedNull("errorCode", "errorCode", reader)
          }
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader)
          }
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          httpStatus = intAdapter.fromJson(reader)
          if (httpStatus == null) {
            throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
          }
          mask0 = mask0 and 0x0008.inv()
        }
      }
    }
    reader.endObject()
    // For example, a body with only errorCode and timeStamp gives -1 with bit 0 cleared, which is
    // 0xfffffffe. That is not 0xfffffff2, so the reflective branch fills message with "Station is
    // not nearby" and httpStatus with 403.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return NbplErrorStationIsNotNearby(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message = message as String,
          httpStatus = httpStatus as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
        NbplErrorStationIsNotNearby::class.java.getDeclaredConstructor(
          String::class.java,
          NbplErrorCode::class.java,
          String::class.java,
          kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Passing null for timeStamp or message is accepted here because their mask bits stay set
      // whenever they were not read, so the defaults replace those nulls.
      return constructor.newInstance(
          timeStamp,
          errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message,
          httpStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: NbplErrorStationIsNotNearby?) {
    // A null input fails before anything is written, so the writer is left untouched.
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
   * 49 is 21 prefix characters plus 27 for the class name plus 1 for the closing parenthesis,
   * which is the exact length of the result.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NbplErrorStationIsNotNearby").append(')')
    }
}
