/*
 * Reads and writes NbplErrorMailNotSent as a JSON object keyed timeStamp, errorCode, message and
 * httpStatus. fromJson routes each key by its index in options to an adapter from the Moshi
 * instance and records in a bitmask which defaulted fields appeared. The mask then picks either
 * the direct constructor or the cached reflective defaults constructor. toJson writes all four
 * keys back in that order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class NbplErrorMailNotSentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NbplErrorMailNotSent>() {
  /**
   * The when branches in fromJson depend on this order: timeStamp 0, errorCode 1, message 2,
   * httpStatus 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
      "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "httpStatus")

  @Volatile
  private var constructorRef: Constructor<NbplErrorMailNotSent>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NbplErrorMailNotSent").append(')') }

  override fun fromJson(reader: JsonReader): NbplErrorMailNotSent {
    var _reader = reader
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    // Starts at 0, not null, because the defaults constructor takes a primitive int that null
    // cannot fill; when the key is absent, the mask makes the constructor use the default.
    var httpStatus: Int? = 0
    // All bits start set, and the branches clear 0x1, 0x4 or 0x8 for timeStamp, message and
    // httpStatus, so a bit left set marks an absent key.
    var _mask0 = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          timeStamp = stringAdapter.fromJson(_reader)
          if (timeStamp == null) {
              throw Util.unexpectedNull("timeStamp", "timeStamp", _reader) }

          _mask0 = _mask0 and 0x1.inv()
        }

        // No mask bit is cleared here because errorCode has no default: a JSON null throws here,
        // and a missing key throws after the loop.
        1 -> errorCode = nbplErrorCodeAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("errorCode",
            "errorCode", _reader)

        2 -> {
          message = stringAdapter.fromJson(_reader)
          if (message == null) {
              throw Util.unexpectedNull("message", "message", _reader) }

          _mask0 = _mask0 and 0x4.inv()
        }

        3 -> {
          httpStatus = intAdapter.fromJson(_reader)
          if (httpStatus == null) {
              throw Util.unexpectedNull("httpStatus", "httpStatus", _reader) }

          _mask0 = _mask0 and 0x8.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // -1 with 0x1, 0x4 and 0x8 cleared equals 0xfffffff2, which is reached only when all three
    // defaulted keys were read; with only errorCode present, the mask stays -1 and the reflective
    // call applies all three defaults.
    if (_mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplErrorMailNotSent(
        timeStamp = timeStamp as String,
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", _reader),
        message = message as String,
        httpStatus = httpStatus as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          NbplErrorMailNotSent::class.java.getDeclaredConstructor(String::class.java,
          NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and the null marker fill the constructor's last two parameters, and arguments
      // whose bits remain set are replaced by their declared defaults.
      return localConstructor.newInstance(timeStamp,
          errorCode ?: throw Util.missingProperty("errorCode", "errorCode", _reader), message,
          httpStatus, _mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: NbplErrorMailNotSent?) {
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
}
