/*
 * Reads and writes LocationFlexzone.GeoJson as a JSON object whose only known key is features.
 * That key holds a list of Flexzone values, decoded by a List adapter that Moshi builds from a
 * parameterized type. The list is nullable, so a missing key and an explicit null both give
 * flexzones = null.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LocationFlexzone_GeoJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationFlexzone.GeoJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("features")

    private val nullableListOfFlexzoneAdapter: JsonAdapter<List<Flexzone>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Flexzone::class.java,
            ),
            emptySet(),
            "flexzones",
        )

    override fun toString(): String = """GeneratedJsonAdapter(LocationFlexzone.GeoJson)"""

    override fun fromJson(reader: JsonReader): LocationFlexzone.GeoJson {
        var flexzones: List<Flexzone>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: a JSON null assigns null, and if features appears
                // twice the last value wins.
                0 -> flexzones = nullableListOfFlexzoneAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocationFlexzone.GeoJson(
            flexzones = flexzones,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        geoJson: LocationFlexzone.GeoJson?,
    ) {
        if (geoJson == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("features")
        nullableListOfFlexzoneAdapter.toJson(writer, geoJson.flexzones)
        writer.endObject()
    }
}
