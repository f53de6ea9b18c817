/*
 * Converts Flexzone to and from a JSON object. Its two nested objects are delegated to the
 * Geometry and Properties adapters obtained from the Moshi instance. Reading walks the object's
 * names once, keeps the last value seen for each known name, and skips any other name together
 * with its value. Only after the object ends does it check that both fields were found. For a
 * non-null value, writing emits geometry and then properties.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import pl.pridaria.api.proxy.model.Flexzone.Geometry
import pl.pridaria.api.proxy.model.Flexzone.Properties

internal class FlexzoneJsonAdapter(moshi: Moshi) : JsonAdapter<Flexzone>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is geometry and 1 is
     * properties.
     */
    private val options = JsonReader.Options.of("geometry", "properties")

    private val geometryAdapter = moshi.adapter<Flexzone.Geometry>(Geometry::class.java, emptySet(), "geometry")
    private val propertiesAdapter = moshi.adapter<Flexzone.Properties>(Properties::class.java, emptySet(), "properties")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "Flexzone" + ")"

    override fun fromJson(reader: JsonReader): Flexzone? {
        var geometry: Geometry? = null
        var properties: Properties? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> geometry = geometryAdapter.fromJson(reader)
                    ?: throw unexpectedNull("geometry", "geometry", reader)

                1 -> properties = propertiesAdapter.fromJson(reader)
                    ?: throw unexpectedNull("properties", "properties", reader)

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its value
                    // must both be skipped to keep the reader aligned on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Flexzone(
            geometry = geometry ?: throw missingProperty("geometry", "geometry", reader),
            properties = properties ?: throw missingProperty("properties", "properties", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Flexzone?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("geometry")
        geometryAdapter.toJson(writer, value.geometry)

        writer.name("properties")
        propertiesAdapter.toJson(writer, value.properties)

        writer.endObject()
    }
}
