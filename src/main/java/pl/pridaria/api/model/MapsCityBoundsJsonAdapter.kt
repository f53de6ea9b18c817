/*
 * Converts MapsCityBounds to and from a JSON object holding two GeoCoords corners, southWest and
 * northEast, and one shared GeoCoords adapter handles both. fromJson accepts the keys in any
 * order, skips unknown keys, and throws if either corner is JSON null or missing. toJson always
 * writes southWest and then northEast.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MapsCityBoundsJsonAdapter(moshi: Moshi) : JsonAdapter<MapsCityBounds>() {
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MapsCityBounds").append(')') }

  /**
   * The index order here is what selectName returns, so it must stay aligned with the when
   * branches 0 and 1; any other key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("southWest", "northEast")

  private val geoCoordsAdapter: JsonAdapter<GeoCoords> = moshi.adapter(GeoCoords::class.java, emptySet(), "southWest")

  public override fun fromJson(reader: JsonReader): MapsCityBounds {
    var southWest: GeoCoords? = null
    var northEast: GeoCoords? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // southWest
          southWest = geoCoordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southWest",
              "southWest", reader)
        }
        1 -> {
          // northEast
          northEast = geoCoordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northEast",
              "northEast", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object has been consumed, so a missing corner is
    // reported after any extra keys have been skipped.
    return MapsCityBounds(
        southWest = southWest ?: throw Util.missingProperty("southWest", "southWest", reader),
        northEast = northEast ?: throw Util.missingProperty("northEast", "northEast", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MapsCityBounds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("southWest")
    geoCoordsAdapter.toJson(writer, value_.southWest)
    writer.name("northEast")
    geoCoordsAdapter.toJson(writer, value_.northEast)
    writer.endObject()
  }
}
