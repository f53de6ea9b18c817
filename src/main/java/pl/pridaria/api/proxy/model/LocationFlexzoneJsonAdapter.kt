/*
 * Reads and writes LocationFlexzone as a JSON object with the keys brandUid and geojson. It passes
 * the string to a String adapter and the nested object to the GeoJson adapter that Moshi supplies.
 * fromJson collects both values in any key order and ignores other keys. It constructs the result
 * after endObject, so both keys are required and neither may be null. toJson always writes both
 * keys, brandUid first.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationFlexzoneJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationFlexzone>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brandUid", "geojson")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "domain")

    /**
     * Resolved through Moshi, so the nested object is decoded by whatever adapter that Moshi
     * instance provides for LocationFlexzone.GeoJson.
     */
    private val geoJsonAdapter: JsonAdapter<LocationFlexzone.GeoJson> =
        moshi.adapter(LocationFlexzone.GeoJson::class.java, emptySet(), "geojson")

    override fun toString(): String = """GeneratedJsonAdapter(LocationFlexzone)"""

    override fun fromJson(reader: JsonReader): LocationFlexzone {
        var domain: String? = null
        var geojson: LocationFlexzone.GeoJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    domain =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "domain",
                            "brandUid",
                            reader,
                        )
                // An explicit JSON null for geojson throws immediately. An absent key is reported
                // as a missing property only after the object closes.
                1 ->
                    geojson =
                        geoJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "geojson",
                            "geojson",
                            reader,
                        )
                -1 -> {
                    // For example, in {"brandUid":"x","extra":1,"geojson":{}} the extra key and
                    // its value are skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocationFlexzone(
            domain = domain ?: throw Util.missingProperty("domain", "brandUid", reader),
            geojson = geojson ?: throw Util.missingProperty("geojson", "geojson", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        flexzone: LocationFlexzone?,
    ) {
        if (flexzone == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandUid")
        stringAdapter.toJson(writer, flexzone.domain)
        writer.name("geojson")
        geoJsonAdapter.toJson(writer, flexzone.geojson)
        writer.endObject()
    }
}
