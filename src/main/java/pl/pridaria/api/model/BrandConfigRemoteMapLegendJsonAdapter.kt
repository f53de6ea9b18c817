/*
 * Reads and writes BrandConfigRemoteMapLegend as a JSON object of three string keys, all through a
 * single string adapter taken from Moshi at construction. fromJson scans keys in any order,
 * ignores unknown ones and builds the object after endObject. A key given as null fails with
 * unexpectedNull, while an absent key fails with missingProperty. toJson writes title, description
 * and imageUrl in that order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class BrandConfigRemoteMapLegendJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrandConfigRemoteMapLegend>() {
    private val options: Options = Options.of("title", "description", "imageUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BrandConfigRemoteMapLegend {
        var _reader = reader
        _reader.beginObject()
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // If a key repeats, the later value replaces the earlier one, since each branch
                // simply reassigns.
                0 -> title = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("title",
                        "title", _reader)
                1 -> description = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("description", "description", _reader)
                2 -> imageUrl = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("imageUrl", "imageUrl", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    // Skipping the value after the name keeps the reader on the next key, so keys
                    // outside options are dropped without error.
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return BrandConfigRemoteMapLegend(
            title = title ?: throw Util.missingProperty("title", "title", _reader),
            description = description ?: throw Util.missingProperty("description", "description",
                _reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandConfigRemoteMapLegend?) {
        // Null input is refused rather than written as JSON null; callers that need null support
        // must use a null-safe wrapper, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }

    /**
     * 48 is 21 prefix characters, 26 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("BrandConfigRemoteMapLegend").append(')')
    }
}
