/*
 * Converts MapsCity to and from a JSON object with seven keys, handing strings, the BigDecimal
 * lat, lng and zoom, and the nested bounds to separate adapters. fromJson collects each field into
 * a local, records in mask0 whether iconUrl appeared, and then checks that the six required fields
 * are present. When iconUrl was seen it calls the constructor directly. Otherwise it goes through
 * the Kotlin synthetic defaults constructor, looked up once and cached in constructorRef, so that
 * iconUrl's default applies.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

public class MapsCityJsonAdapter(moshi: Moshi) : JsonAdapter<MapsCity>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MapsCity").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("name", "brand", "lat", "lng",
      "zoom", "bounds", "iconUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "lat")

  private val mapsCityBoundsAdapter: JsonAdapter<MapsCityBounds> =
      moshi.adapter(MapsCityBounds::class.java, emptySet(), "bounds")

  /**
   * This is kept apart from stringAdapter because iconUrl is the only key that may be JSON null;
   * the other string keys reject null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  /**
   * It is volatile so that a constructor looked up on one thread is seen by others; two threads
   * racing may each look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MapsCity>? = null

  public override fun fromJson(reader: JsonReader): MapsCity {
    var name: String? = null
    var brand: String? = null
    var lat: BigDecimal? = null
    var lng: BigDecimal? = null
    var zoom: BigDecimal? = null
    var bounds: MapsCityBounds? = null
    var iconUrl: String? = null
    // It starts with every bit set, meaning every defaulted parameter still needs its default;
    // only bit 6 (0x40) is ever cleared, and it matches iconUrl as the seventh constructor
    // parameter.
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          // brand
          brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand", "brand",
              reader)
        }
        2 -> {
          // lat
          lat = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        }
        3 -> {
          // lng
          lng = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        }
        4 -> {
          // zoom
          zoom = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoom", "zoom",
              reader)
        }
        5 -> {
          // bounds
          bounds = mapsCityBoundsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bounds",
              "bounds", reader)
        }
        6 -> {
          // iconUrl
          iconUrl = nullableStringAdapter.fromJson(reader)
          // Bit 6 is cleared even when the value read is null, so an explicit JSON null is passed
          // through as null instead of being replaced by the default.
          `mask0` = `mask0` and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object that includes "iconUrl":"x" leaves mask0 at 0xffffffbf and takes this
    // branch; omitting iconUrl leaves it at -1 and takes the reflective branch.
    if (`mask0` == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MapsCity(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
          lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
          lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
          zoom = zoom ?: throw Util.missingProperty("zoom", "zoom", reader),
          bounds = bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
          iconUrl = iconUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached in constructorRef)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MapsCity> = this.constructorRef ?:
          MapsCity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          BigDecimal::class.java, BigDecimal::class.java, BigDecimal::class.java,
          MapsCityBounds::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow the parameter types given to getDeclaredConstructor: the seven
      // fields, then mask0, then null for the marker parameter. A missing required field throws
      // before the call.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          brand ?: throw Util.missingProperty("brand", "brand", reader),
          lat ?: throw Util.missingProperty("lat", "lat", reader),
          lng ?: throw Util.missingProperty("lng", "lng", reader),
          zoom ?: throw Util.missingProperty("zoom", "zoom", reader),
          bounds ?: throw Util.missingProperty("bounds", "bounds", reader),
          iconUrl,
          `mask0`,
          null
      )
    }
  }

  /**
   * A null MapsCity is rejected outright, and all seven keys are written in a fixed order. iconUrl
   * goes through the nullable adapter, so a null URL does not throw.
   */
  public override fun toJson(writer: JsonWriter, value_: MapsCity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)
    writer.name("lat")
    bigDecimalAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    bigDecimalAdapter.toJson(writer, value_.lng)
    writer.name("zoom")
    bigDecimalAdapter.toJson(writer, value_.zoom)
    writer.name("bounds")
    mapsCityBoundsAdapter.toJson(writer, value_.bounds)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }
}
