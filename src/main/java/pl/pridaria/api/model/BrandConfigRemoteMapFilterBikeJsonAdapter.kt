/*
 * Converts BrandConfigRemoteMapFilterBike to and from a JSON object with the keys name,
 * imgUrlRegularBg and bikeTypes. One string adapter serves both text fields, and a list adapter
 * handles bikeTypes; both are fetched from Moshi when the adapter is built. fromJson fills local
 * nullable holders while scanning keys in any order. It constructs the object after endObject, so
 * every key must appear with a non-null value.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrandConfigRemoteMapFilterBikeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrandConfigRemoteMapFilterBike>() {
    /**
     * selectName returns the position in this list, so 0 is name, 1 is imgUrlRegularBg and 2 is
     * bikeTypes; the when in fromJson depends on this order.
     */
    private val options: Options = Options.of("name", "imgUrlRegularBg", "bikeTypes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    // Adapter for a List of BikeType
    private val listOfBikeTypeAdapter: JsonAdapter<List<BikeType>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BikeType::class.java), emptySet(),
            "bikeTypes")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): BrandConfigRemoteMapFilterBike {
        var _reader = reader
        _reader.beginObject()
        var name: String? = null
        var imgUrlRegularBg: String? = null
        var bikeTypes: List<BikeType>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("name",
                        "name", _reader)
                1 -> imgUrlRegularBg = stringAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("imgUrlRegularBg", "imgUrlRegularBg", _reader)
                // An empty array passes; only a JSON null is rejected here.
                2 -> bikeTypes = listOfBikeTypeAdapter.fromJson(_reader) ?:
                        throw Util.unexpectedNull("bikeTypes", "bikeTypes", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A key absent from the object leaves its holder null, which surfaces here as
        // missingProperty rather than unexpectedNull.
        return BrandConfigRemoteMapFilterBike(
            name = name ?: throw Util.missingProperty("name", "name", _reader),
            imgUrlRegularBg = imgUrlRegularBg ?: throw Util.missingProperty("imgUrlRegularBg",
                "imgUrlRegularBg", _reader),
            bikeTypes = bikeTypes ?: throw Util.missingProperty("bikeTypes", "bikeTypes", _reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandConfigRemoteMapFilterBike?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imgUrlRegularBg")
        stringAdapter.toJson(writer, value_.imgUrlRegularBg)
        writer.name("bikeTypes")
        listOfBikeTypeAdapter.toJson(writer, value_.bikeTypes)
        writer.endObject()
    }

    /**
     * 52 is 21 prefix characters plus 30 for the class name plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("BrandConfigRemoteMapFilterBike").append(')')
    }
}
