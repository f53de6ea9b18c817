/*
 * Reads and writes NbplErrorMissingOrWrongTypeArgument as a JSON object with Moshi, handing each
 * field to a delegate adapter for its type. fromJson records in a bitmask which of the defaultable
 * fields appeared. It then calls the plain constructor when all of them are present, or a cached
 * reflective constructor that fills in class defaults for the rest. toJson always writes all four
 * fields in one fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NbplErrorMissingOrWrongTypeArgumentJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorMissingOrWrongTypeArgument>() {
  /**
   * The indexes 0 to 3 of these names are the branch numbers matched in fromJson, so reordering
   * the names means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timeStamp",
      "errorCode", "message", "httpStatus")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timeStamp")

  private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
      moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "httpStatus")

  /**
   * Looked up lazily the first time an object with absent fields is read; concurrent first calls
   * may each do the lookup and store it.
   */
  @Volatile
  private var constructorRef: Constructor<NbplErrorMissingOrWrongTypeArgument>? = null

  /**
   * Capacity 57 is the 21-character prefix plus the 35-character class name plus the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("NbplErrorMissingOrWrongTypeArgument").append(')') }

  override fun fromJson(reader: JsonReader): NbplErrorMissingOrWrongTypeArgument {
    var timeStamp: String? = null
    var errorCode: NbplErrorCode? = null
    var message: String? = null
    var httpStatus: Int? = 0
    // A set bit means "use the default": bit 0 is timeStamp, bit 2 message, bit 3 httpStatus; bit
    // 1 (errorCode) is never cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and an explicit JSON null for any known key
      // throws rather than falling back to a default.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
              "timeStamp", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
              "errorCode", reader)
          // Note: don't push mask - 0x2 here
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
          mask = mask and (4.inv())
        }
        3 -> {
          httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
              "httpStatus", reader)
          mask = mask and (8.inv())
        }
      }
    }
    reader.endObject()
    // ~0xd is -14, reached only when timeStamp, message and httpStatus were all read, so the casts
    // below cannot fail. For example, input with only errorCode and message leaves mask at -5 and
    // takes the else branch.
    if (mask == 0xd.inv()) {
      return NbplErrorMissingOrWrongTypeArgument(
          timeStamp = timeStamp as String,
          errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message = message as String,
          httpStatus = httpStatus as Int
      )
    } else {
      // The extra int and marker parameters match Kotlin's default-arguments constructor, which
      // uses the set bits of mask to substitute declared defaults for the absent fields.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NbplErrorMissingOrWrongTypeArgument> =
          this.constructorRef ?:
              NbplErrorMissingOrWrongTypeArgument::class.java.getDeclaredConstructor(String::class.java,
              NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // errorCode is checked separately on both paths because it has no default, so a missing
      // errorCode throws missingProperty after the whole object was consumed.
      return localConstructor.newInstance(
          timeStamp,
          errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
          message,
          httpStatus,
          mask,
          null
      )
    }
  }

  /**
   * Writes every field, including values equal to the defaults; a null value throws, so nullable
   * use needs nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: NbplErrorMissingOrWrongTypeArgument?) {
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
