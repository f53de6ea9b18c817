/*
 * Maps Location to and from a JSON object with six required keys. Construction resolves one
 * delegate per distinct value type, so a single String adapter serves both domain and name.
 * fromJson fills six nullable locals in whatever key order the input uses, skips unknown keys, and
 * assembles the Location only after endObject. toJson emits the keys in the same order as the
 * options list.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.Types
import java.math.BigDecimal

class LocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Location>() {
  /**
   * Positions 0 to 5 in this list are the branch numbers in fromJson. Adding or moving a key needs
   * matching edits to the when branches, the locals and the constructor call.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("domain", "isMainDomain",
      "geoCoords", "name", "zoom", "cities")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "domain")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isMainDomain")

  private val geoCoordsAdapter: JsonAdapter<GeoCoords> = moshi.adapter(GeoCoords::class.java,
      emptySet(), "geoCoords")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "zoom")

  /**
   * The element type goes through Types.newParameterizedType so the list adapter decodes each
   * element as City; a plain List class would carry no element type.
   */
  private val listOfCityAdapter: JsonAdapter<List<City>> = moshi.adapter(Types.newParameterizedType(List::class.java, City::class.java), emptySet(),
      "cities")

  public override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(")
    append("Location")
    append(')')
  }

  /**
   * Example: an object with all six keys in any order succeeds. The same input with "cities":null
   * fails at that key through unexpectedNull. Input lacking "zoom" fails only after the whole
   * object has been read, with an error naming zoom.
   */
  public override fun fromJson(reader: JsonReader): Location {
    var domain: String? = null
    var isMainDomain: Boolean? = null
    var geoCoords: GeoCoords? = null
    var name: String? = null
    var zoom: BigDecimal? = null
    var cities: List<City>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> domain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domain",
            "domain", reader)
        1 -> isMainDomain = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMainDomain",
            "isMainDomain", reader)
        2 -> geoCoords = geoCoordsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoCoords",
            "geoCoords", reader)
        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        4 -> zoom = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoom", "zoom",
            reader)
        5 -> cities = listOfCityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cities",
            "cities", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-property checks, so a missing key is reported only after
    // the reader has consumed the closing brace.
    reader.endObject()
    return Location(
        domain = domain ?: throw Util.missingProperty("domain", "domain", reader),
        isMainDomain = isMainDomain ?: throw Util.missingProperty("isMainDomain", "isMainDomain",
            reader),
        geoCoords = geoCoords ?: throw Util.missingProperty("geoCoords", "geoCoords", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        zoom = zoom ?: throw Util.missingProperty("zoom", "zoom", reader),
        cities = cities ?: throw Util.missingProperty("cities", "cities", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Location?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("isMainDomain")
    booleanAdapter.toJson(writer, value_.isMainDomain)
    writer.name("geoCoords")
    geoCoordsAdapter.toJson(writer, value_.geoCoords)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("zoom")
    bigDecimalAdapter.toJson(writer, value_.zoom)
    writer.name("cities")
    listOfCityAdapter.toJson(writer, value_.cities)
    writer.endObject()
  }
}
