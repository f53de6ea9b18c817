/*
 * Converts UpdateUserInput to and from a JSON object with one optional language key. fromJson
 * keeps a mask of whether the key appeared. A present key leads to the plain constructor, and an
 * absent one to a cached reflective defaults constructor.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class UpdateUserInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateUserInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("language")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "language")

  @Volatile
  private var constructorRef: Constructor<UpdateUserInput>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UpdateUserInput").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateUserInput {
    var language: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          language = nullableStringAdapter.fromJson(reader)
          // With a single parameter the bit is cleared by assignment rather than by masking, so a
          // repeated key gives the same mask and the last value wins.
          mask0 = 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key is absent, mask0 stays -1, and the defaults constructor applies the declared
    // default of null. So language ends up null whether the key is missing or explicitly null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UpdateUserInput(
          language = language
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<UpdateUserInput> = this.constructorRef ?:
          UpdateUserInput::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caching avoids a reflective lookup on every call that has the key missing; volatile
          // makes the stored constructor visible to other threads.
          this.constructorRef = it
        }
      localConstructor.newInstance(
          language,
          mask0,
          null
      )
    }
  }

  /**
   * Whether a null language is written as an explicit null depends on the writer's serializeNulls
   * setting.
   */
  public override fun toJson(writer: JsonWriter, value_: UpdateUserInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
