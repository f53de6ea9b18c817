/*
 * Maps NbplErrorSpecialStation to and from a four-key JSON object. Each known key is decoded by
 * its delegate adapter, which rejects null values, and unknown keys are skipped. After the object
 * closes, a bit mask of the defaulted keys that were seen decides the next step: either the class
 * constructor is called directly, or the Kotlin defaults constructor is looked up once, cached and
 * called by reflection. Serializing writes every property, defaults included.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorSpecialStationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorSpecialStation>() {
  /**
   * The when in fromJson relies on this order: selectName gives 0 for timeStamp through 3 for
   * httpStatus, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
      "message", "httpStatus")

  /**
   * Shared by timeStamp and message, the two String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter<NbplErrorCode>(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "httpStatus")

  @Volatile
  private var constructorRef: Constructor<NbplErrorSpecialStation>? = null

  override fun fromJson(reader: JsonReader): NbplErrorSpecialStation? {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    var httpStatus: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          timeStamp = stringAdapter.fromJson(reader)
          if (timeStamp == null) {
            throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
          }
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          // errorCode clears no mask bit because it has no default. An explicit null fails here,
          // while an absent key fails after the loop as a missing property.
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
    // Bit 1 is never cleared, so this value means that timeStamp, message and httpStatus were all
    // present.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return NbplErrorSpecialStation(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message = message as String,
          httpStatus = httpStatus as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
        NbplErrorSpecialStation::class.java.getDeclaredConstructor(
          String::class.java,
          NbplErrorCode::class.java,
          String::class.java,
          kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The arguments follow the looked-up signature: the four values, then mask0, then null for
      // the marker. For a body without httpStatus, bit 3 stays set and the class default 403
      // replaces the 0 passed here.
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

  /**
   * Every property is written, so a value built from defaults serializes with message "Special
   * station" and httpStatus 403 spelled out.
   */
  override fun toJson(writer: JsonWriter, value_: NbplErrorSpecialStation?) {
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
   * 45 is 21 for "GeneratedJsonAdapter(" plus 23 for the class name plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NbplErrorSpecialStation").append(')')
    }
}
