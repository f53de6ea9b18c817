/*
 * Reads and writes Flexzone.Geometry as an object whose only known key, coordinates, holds lists
 * nested three deep with doubles at the innermost level. Parsing of the nested arrays is left
 * wholly to a list adapter built from the Moshi instance. This class only locates the key, ignores
 * all other keys, and requires coordinates to be present and non-null.
 */
package pl.pridaria.api.proxy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import pl.pridaria.api.proxy.model.Flexzone.Geometry

internal class Flexzone_GeometryJsonAdapter(moshi: Moshi) : JsonAdapter<Geometry>() {

    private val options = JsonReader.Options.of("coordinates")

    /**
     * Double::class.javaObjectType gives the boxed Double class, because a parameterized List type
     * needs an object type as its element. For example, [[[1.0, 2.0]]] becomes one list holding
     * one list holding [1.0, 2.0].
     */
    private val listOfListOfListOfDoubleAdapter: JsonAdapter<List<List<List<Double>>>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Types.newParameterizedType(List::class.java,
                Types.newParameterizedType(List::class.java, Double::class.javaObjectType),
            ),
        ), emptySet(), "coordinates")

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "Flexzone.Geometry" + ")"

    override fun fromJson(reader: JsonReader): Geometry? {
        var coordinates: List<List<List<Double>>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> coordinates = listOfListOfListOfDoubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("coordinates", "coordinates", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Geometry(
            coordinates = coordinates ?: throw missingProperty("coordinates", "coordinates", reader)
        )
    }

    override fun toJson(writer: JsonWriter, geometry: Geometry?) {
        if (geometry == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("coordinates")
        listOfListOfListOfDoubleAdapter.toJson(writer, geometry.coordinates)
        writer.endObject()
    }
}
