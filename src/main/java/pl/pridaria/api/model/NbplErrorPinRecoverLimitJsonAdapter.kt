/*
 * Maps NbplErrorPinRecoverLimit to and from JSON using Moshi. fromJson reads each known field
 * through its typed adapter and marks present defaulted fields in a mask. Afterwards it chooses
 * the direct constructor or the cached reflective defaults constructor. toJson writes the four
 * fields in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NbplErrorPinRecoverLimitJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorPinRecoverLimit>() {
  /**
   * Order matters: positions 0 to 3 here are the cases handled in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "httpStatus")

  /**
   * Filled on the first fromJson that needs defaults, then reused.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorPinRecoverLimit>? = null

  public override fun fromJson(reader: JsonReader): NbplErrorPinRecoverLimit {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    var httpStatus: Int = 0
    // -1 means every field is defaulted; reading timeStamp, message or httpStatus clears 0x1, 0x4
    // or 0x8 respectively.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "errorCode", "errorCode", reader)
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // A null value throws unexpectedNull rather than letting status 403 default in.
          httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
              "httpStatus", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the unknown field's value
          // before the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Exactly the bit pattern left when all three defaulted fields were read: -1 minus 0x1, 0x4
    // and 0x8.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with reflection-readable defaults are present.
      return NbplErrorPinRecoverLimit(
        timeStamp = timeStamp as String,
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
        message = message as String,
        httpStatus = httpStatus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<NbplErrorPinRecoverLimit> = this.constructorRef ?:
          NbplErrorPinRecoverLimit::class.java.getDeclaredConstructor(String::class.java,
          NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Example: a body with only errorCode and httpStatus leaves bits 0 and 2 set, so timeStamp
      // and message take defaults while the read status stays.
      return localConstructor.newInstance(
      timeStamp,
      errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
      message,
      httpStatus,
      mask0,
      /* DefaultConstructorMarker */ null) as NbplErrorPinRecoverLimit
    }
  }

  /**
   * Writes every field, defaults included; a null value throws rather than writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: NbplErrorPinRecoverLimit?) {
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

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("NbplErrorPinRecoverLimit").append(')') }
}
