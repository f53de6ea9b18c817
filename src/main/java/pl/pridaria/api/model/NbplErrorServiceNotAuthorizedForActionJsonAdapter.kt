/*
 * Reads and writes NbplErrorServiceNotAuthorizedForAction as a JSON object keyed timeStamp,
 * errorCode, message and httpStatus, and hands each value to an adapter taken from the Moshi
 * instance at construction. fromJson gathers the fields in any order and records in mask0 which
 * defaulted fields arrived. It then either calls the constructor directly or goes through the
 * reflective defaults constructor. toJson writes all four keys in a fixed order, and the cached
 * constructor is the only state kept between calls.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorServiceNotAuthorizedForActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NbplErrorServiceNotAuthorizedForAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
      "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter<NbplErrorCode>(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "httpStatus")

  /**
   * Filled on the first use of the defaults path and reused after that; because it is volatile,
   * other threads see it once it is set, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorServiceNotAuthorizedForAction>? = null

  override fun fromJson(reader: JsonReader): NbplErrorServiceNotAuthorizedForAction? {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // Starts at 0 rather than null because it fills a primitive int slot of the reflective
    // constructor even when the key is absent; the mask bit that is still set then makes the
    // default apply.
    var httpStatus: Int? = 0
    // Every bit starts set. Reading timeStamp, message or httpStatus clears bit 0, 2 or 3, and any
    // bit left set tells the defaults constructor to use that parameter's default.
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
    // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared, so it matches only when all three defaulted
    // keys were read. A body with just errorCode and message leaves 0xfffffffb, so the reflective
    // path runs instead.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return NbplErrorServiceNotAuthorizedForAction(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message = message as String,
          httpStatus = httpStatus as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
        NbplErrorServiceNotAuthorizedForAction::class.java.getDeclaredConstructor(
          String::class.java,
          NbplErrorCode::class.java,
          String::class.java,
          kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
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

  override fun toJson(writer: JsonWriter, value_: NbplErrorServiceNotAuthorizedForAction?) {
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
   * The capacity 60 is the exact length: 21 characters of prefix, 38 of class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("NbplErrorServiceNotAuthorizedForAction").append(')')
    }
}
