/*
 * Reads and writes Flexzone.Properties, an object with two strings, color and fill, and an integer
 * flexzoneId. One string adapter serves both string fields, and a primitive int adapter serves the
 * identifier. fromJson collects values into nullable locals while scanning names in any order,
 * then builds the object. A key that never appears therefore fails only at the end, and the error
 * names that key.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import pl.pridaria.api.proxy.model.Flexzone.Properties

internal class Flexzone_PropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<Properties>() {

    /**
     * Positions 0, 1 and 2 select the color, fill and flexzoneId branches below, so adding a key
     * means extending both lists in step.
     */
    private val options = JsonReader.Options.of("color", "fill", "flexzoneId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "color")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "flexzoneId")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "Flexzone.Properties" + ")"

    override fun fromJson(reader: JsonReader): Properties? {
        var color: String? = null
        var fill: String? = null
        var flexzoneId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> color = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("color", "color", reader)

                1 -> fill = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("fill", "fill", reader)

                // If flexzoneId appears twice, the later value overwrites the earlier one; the
                // same holds for every key here.
                2 -> flexzoneId = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("flexzoneId", "flexzoneId", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Properties(
            color = color ?: throw missingProperty("color", "color", reader),
            fill = fill ?: throw missingProperty("fill", "fill", reader),
            flexzoneId = flexzoneId ?: throw missingProperty("flexzoneId", "flexzoneId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, properties: Properties?) {
        // A null Properties is refused; callers that may pass null must wrap the adapter with
        // nullSafe().
        if (properties == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, properties.color)

        writer.name("fill")
        stringAdapter.toJson(writer, properties.fill)

        writer.name("flexzoneId")
        intAdapter.toJson(writer, properties.flexzoneId)

        writer.endObject()
    }
}
