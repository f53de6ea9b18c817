/*
 * Reads and writes Landmark as a JSON object with the required keys id and geoCoords, passing each
 * value to an adapter taken from the Moshi instance at construction. fromJson collects values into
 * nullable locals, ignores unrecognised keys and checks presence only after the object closes.
 * toJson writes both keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

class LandmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Landmark>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "geoCoords")

  /**
   * Moshi has no built-in BigDecimal adapter, so the Moshi passed in must have one registered or
   * this initialiser throws.
   */
  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "id")

  private val geoCoordsAdapter: JsonAdapter<GeoCoords> = moshi.adapter(GeoCoords::class.java,
      emptySet(), "geoCoords")

  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(")
    append("Landmark")
    append(')')
  }

  public override fun fromJson(reader: JsonReader): Landmark {
    var id: BigDecimal? = null
    var geoCoords: GeoCoords? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> geoCoords = geoCoordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoCoords",
            "geoCoords", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Landmark(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        geoCoords = geoCoords ?: throw Util.missingProperty("geoCoords", "geoCoords", reader)
    )
  }

  /**
   * A null value raises a NullPointerException instead of being written as JSON null. Callers that
   * need null output use the nullSafe wrapper, as the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: Landmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    bigDecimalAdapter.toJson(writer, value_.id)
    writer.name("geoCoords")
    geoCoordsAdapter.toJson(writer, value_.geoCoords)
    writer.endObject()
  }
}
