/*
 * Reads and writes NbplErrorTerminalOffline as JSON through Moshi. fromJson dispatches on the
 * option index of each name, keeps parsed values in locals, and clears one mask bit for each
 * defaulted property found. The final mask chooses between the plain constructor and a
 * reflectively loaded default-arguments constructor kept in constructorRef. toJson emits every
 * property, so its output always has all four keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorTerminalOfflineJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NbplErrorTerminalOffline>() {
  /**
   * selectName returns a position in this list, and that position is what the cases 0 to 3 in
   * fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "httpStatus")

  @Volatile
  private var constructorRef: Constructor<NbplErrorTerminalOffline>? = null

  /**
   * The capacity of 46 equals the exact length of the text built here.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NbplErrorTerminalOffline").append(')')
    }

  override fun fromJson(reader: JsonReader): NbplErrorTerminalOffline {
    var result0: String? = null
    var result1: NbplErrorCode? = null
    var result2: String? = null
    // Starts at 0 rather than null so newInstance receives an Int when httpStatus is missing; the
    // default still wins because bit 3 remains set.
    var result3: Int? = 0
    // Bits stay set for properties absent from the JSON, so their defaults apply
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Any name outside options yields -1, and its value is discarded whatever its type.
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> result1 = this.nbplErrorCodeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errorCode", "errorCode", reader)
        2 -> {
          result2 = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message", "message", reader)
          // Clears bit 2, which matches message's position among the constructor parameters.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = this.intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Bits 0, 2 and 3 all cleared means every defaulted property was read. If only httpStatus is
    // absent, mask0 stays 0xfffffffa, and the reflective constructor fills in its default.
    if(mask0 == 0xfffffff2.toInt()) {
      val result1x = result1 ?: throw Util.missingProperty("errorCode", "errorCode",
        reader)
      return NbplErrorTerminalOffline(timeStamp = result0 as String, errorCode = result1x, message =
          result2 as String, httpStatus = result3!!)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: NbplErrorTerminalOffline::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java,
              String::class.java, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }

      // errorCode has no default, so a missing errorCode throws in either branch before any object
      // is built.
      val result1x = result1 ?: throw Util.missingProperty("errorCode", "errorCode",
        reader)
      return localConstructor.newInstance(
              result0, result1x, result2, result3, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter, value_: NbplErrorTerminalOffline?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timeStamp")
    this.stringAdapter.toJson(writer, value_.timeStamp)
    writer.name("errorCode")
    this.nbplErrorCodeAdapter.toJson(writer, value_.errorCode)
    writer.name("message")
    this.stringAdapter.toJson(writer, value_.message)
    writer.name("httpStatus")
    this.intAdapter.toJson(writer, value_.httpStatus)
    writer.endObject()
  }
}
