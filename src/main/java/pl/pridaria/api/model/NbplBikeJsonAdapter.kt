/*
 * Converts NbplBike to and from JSON with the keys number and bikeType, skipping unknown keys.
 * fromJson requires a non-null number and records in mask0 whether bikeType appeared. It then
 * picks either the direct constructor or a cached synthetic defaults constructor. toJson writes
 * both keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NbplBikeJsonAdapter(moshi: Moshi) : JsonAdapter<NbplBike>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("NbplBike").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("number", "bikeType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "number")

  /**
   * This is a nullable adapter, so bikeType accepts JSON null without throwing.
   */
  private val nullableBikeTypeAdapter: JsonAdapter<BikeType?> = moshi.adapter(BikeType::class.java,
      emptySet(), "bikeType")

  @Volatile
  private var constructorRef: Constructor<NbplBike>? = null

  public override fun fromJson(reader: JsonReader): NbplBike {
    var number: String? = null
    var bikeType: BikeType? = null
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // number
          number = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number",
              reader)
        }
        1 -> {
          // bikeType
          bikeType = nullableBikeTypeAdapter.fromJson(reader)
          // Bit 1 (0x2) is cleared, matching bikeType as the second constructor parameter, even
          // when the value is JSON null.
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"number":"A1","bikeType":null} gives 0xfffffffd and builds directly with a
    // null type, while {"number":"A1"} keeps -1 and lets the defaults constructor supply
    // bikeType's default.
    if (`mask0` == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return NbplBike(
          number = number ?: throw Util.missingProperty("number", "number", reader),
          bikeType = bikeType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached in constructorRef)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NbplBike> = this.constructorRef ?:
          NbplBike::class.java.getDeclaredConstructor(String::class.java, BikeType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments match the looked-up signature: number, bikeType, the mask, and then null for
      // the marker parameter; a missing number throws before the call.
      return localConstructor.newInstance(
          number ?: throw Util.missingProperty("number", "number", reader),
          bikeType,
          `mask0`,
          null
      )
    }
  }

  /**
   * Null NbplBike values are rejected, so a caller that needs them must wrap the adapter with
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: NbplBike?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("bikeType")
    nullableBikeTypeAdapter.toJson(writer, value_.bikeType)
    writer.endObject()
  }
}
