/*
 * Serializes UserLoginInput as an object with mobile and pin keys and parses it back, using a
 * String adapter and a primitive long adapter from Moshi. Parsing accepts the keys in any order,
 * skips unknown ones and throws if either key is missing or null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class UserLoginInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserLoginInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "mobile",
      "pin"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "mobile")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "pin")

  /**
   * The capacity 36 is 20 for GeneratedJsonAdapter, 2 for the parentheses and 14 for
   * UserLoginInput.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter").append("(").append("UserLoginInput").append(")")
    }

  override fun fromJson(reader: JsonReader): UserLoginInput {
    var mobile: String? = null
    var pin: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> mobile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobile", "mobile",
            reader)
        // pin is read through the long adapter, so its value must fit a 64-bit Long.
        1 -> pin = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pin", "pin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both keys are missing, the exception names mobile, the first one checked.
    return UserLoginInput(
        mobile = mobile ?: throw Util.missingProperty("mobile", "mobile", reader),
        pin = pin ?: throw Util.missingProperty("pin", "pin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserLoginInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mobile")
    stringAdapter.toJson(writer, value_.mobile)
    writer.name("pin")
    longAdapter.toJson(writer, value_.pin)
    writer.endObject()
  }
}
