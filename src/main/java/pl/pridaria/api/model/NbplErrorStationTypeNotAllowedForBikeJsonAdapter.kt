/*
 * Converts NbplErrorStationTypeNotAllowedForBike to and from JSON with Moshi. fromJson reads
 * fields into locals and tracks, in a bit mask, which defaulted properties appeared. It then
 * builds the object directly, or, when some were missing, through a cached reflective
 * default-arguments constructor. toJson writes all four fields, unknown names are skipped, and
 * explicit nulls throw.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorStationTypeNotAllowedForBikeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NbplErrorStationTypeNotAllowedForBike>() {
  /**
   * The order of names here fixes the selectName results 0 to 3 that fromJson dispatches on, so
   * reordering them would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "httpStatus")

  /**
   * Looked up on first use and then reused; threads that race here only repeat the lookup and
   * store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorStationTypeNotAllowedForBike>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("NbplErrorStationTypeNotAllowedForBike")
      append(')')
    }

  override fun fromJson(reader: JsonReader): NbplErrorStationTypeNotAllowedForBike {
    var result0: String? = null
    var result1: NbplErrorCode? = null
    var result2: String? = null
    // Starts non-null so the reflective call always gets an Int; while bit 3 stays set, the
    // constructor ignores it and uses the declared default.
    var result3: Int? = 0
    // Bits stay set for properties absent from the JSON, so their defaults apply
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          result0 = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
          // Clears bit 0 for timeStamp. Bit 1 belongs to errorCode and is never cleared because
          // errorCode has no default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> result1 = this.nbplErrorCodeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errorCode", "errorCode", reader)
        2 -> {
          result2 = this.stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("message", "message", reader)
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
    // 0xfffffff2 is every bit set except 0, 2 and 3, so all three defaulted properties were read
    // and the casts are sound. Example: if only errorCode and message are present, the mask ends
    // at 0xfffffffb, and the else branch gives timeStamp and httpStatus their defaults.
    if(mask0 == 0xfffffff2.toInt()) {
      val result1x = result1 ?: throw Util.missingProperty("errorCode", "errorCode",
        reader)
      return NbplErrorStationTypeNotAllowedForBike(timeStamp = result0 as String, errorCode = result1x,
        message = result2 as String, httpStatus = result3!!)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: NbplErrorStationTypeNotAllowedForBike::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java,
              String::class.java, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }

      val result1x = result1 ?: throw Util.missingProperty("errorCode", "errorCode",
        reader)
      return localConstructor.newInstance(
              result0, result1x, result2, result3, mask0, null)
      }
  }

  override fun toJson(writer: JsonWriter,
      value_: NbplErrorStationTypeNotAllowedForBike?) {
    // Nullable values must go through nullSafe(), which writes null itself before this adapter is
    // reached.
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
