/*
 * Reads and writes City as JSON with the keys name, geoCoords, places and landMarks. Each field is
 * delegated to an adapter built once from the Moshi instance, with parameterized List types for
 * places and landMarks. While reading, a bit mask records whether the optional landMarks key was
 * seen. That mask picks between the plain constructor and Kotlin's default-argument constructor,
 * which is found by reflection and cached for later calls.
 */
package pl.pridaria.api.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CityJsonAdapter(moshi: Moshi) : JsonAdapter<City>() {
    @Volatile
    private var constructorRef: Constructor<City>? = null

    private val options = Options.of("name", "geoCoords", "places", "landMarks")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val geoCoordsAdapter: JsonAdapter<GeoCoords> = moshi.adapter(GeoCoords::class.java, emptySet(), "geoCoords")
    private val listOfPlaceAdapter: JsonAdapter<List<Place>> = moshi.adapter(Types.newParameterizedType(List::class.java, Place::class.java), emptySet(), "places")
    /**
     * Unlike the other field adapters, a null from this one is accepted, because landMarks is
     * declared nullable.
     */
    private val nullableListOfLandmarkAdapter: JsonAdapter<List<Landmark>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Landmark::class.java), emptySet(), "landMarks"
    )

    override fun toString(): String = "GeneratedJsonAdapter(City)"

    override fun fromJson(reader: JsonReader): City {
        var name: String? = null
        var geoCoords: GeoCoords? = null
        var places: List<Place>? = null
        var landMarks: List<Landmark>? = null
        // Bit 3 is cleared once "landMarks" was read; otherwise the defaulting constructor supplies it
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> geoCoords = geoCoordsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("geoCoords", "geoCoords", reader)
                2 -> places = listOfPlaceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("places", "places", reader)
                3 -> {
                    // Reading the key clears bit 3 even when the value is JSON null, so an
                    // explicit null is kept as null rather than replaced by the default.
                    landMarks = nullableListOfLandmarkAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With landMarks read, mask0 is -1 and not 8, which is -9, equal to (1 shl 3).inv(); then
        // every field came from JSON and the ordinary constructor is enough.
        if (mask0 == (1 shl 3).inv()) {
            return City(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                geoCoords = geoCoords ?: throw Util.missingProperty("geoCoords", "geoCoords", reader),
                places = places ?: throw Util.missingProperty("places", "places", reader),
                landMarks = landMarks
            )
        }

        // When landMarks was absent, mask0 stays -1, so bit 3 is set and the synthetic constructor
        // applies the declared default for landMarks. The other set bits belong to parameters
        // without defaults and are ignored.
        val localConstructor: Constructor<City> = constructorRef ?: City::class.java.getDeclaredConstructor(
            String::class.java, GeoCoords::class.java, List::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot that sets the synthetic
        // constructor apart from the normal one.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            geoCoords ?: throw Util.missingProperty("geoCoords", "geoCoords", reader),
            places ?: throw Util.missingProperty("places", "places", reader),
            landMarks,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, city: City?) {
        if (city == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, city.name)
        writer.name("geoCoords")
        geoCoordsAdapter.toJson(writer, city.geoCoords)
        writer.name("places")
        listOfPlaceAdapter.toJson(writer, city.places)
        writer.name("landMarks")
        // landMarks is always written, passing a null list to the nullable adapter as is.
        nullableListOfLandmarkAdapter.toJson(writer, city.landMarks)
        writer.endObject()
    }
}
