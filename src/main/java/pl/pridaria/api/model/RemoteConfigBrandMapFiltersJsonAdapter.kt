/*
 * Converts RemoteConfigBrandMapFilters to and from JSON with Moshi. fromJson reads the three
 * optional keys and clears one mask bit for each key it sees. When all three appeared it calls the
 * constructor directly; otherwise it uses a cached reflective default-arguments constructor so
 * that absent keys get the class's defaults. toJson writes all three keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RemoteConfigBrandMapFiltersJsonAdapter(moshi: Moshi) :
    JsonAdapter<RemoteConfigBrandMapFilters>() {

    /**
     * The index order (bikes 0, bikesAtStations 1, bikesOutsideStations 2) must match the when
     * branches and the mask bits in fromJson.
     */
    private val options: Options = Options.of(
        "bikes",
        "bikesAtStations",
        "bikesOutsideStations"
    )

    /**
     * Nullable because no null check is applied to bikes; a missing key or a JSON null both leave
     * it null.
     */
    private val nullableListOfBrandConfigRemoteMapFilterBikeAdapter: JsonAdapter<List<BrandConfigRemoteMapFilterBike>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BrandConfigRemoteMapFilterBike::class.java
            ),
            emptySet(),
            "bikes"
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "bikesAtStations"
    )

    /**
     * Holds the reflected constructor once it is first needed; volatile so that other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RemoteConfigBrandMapFilters>? = null

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): RemoteConfigBrandMapFilters {
        var bikes: List<BrandConfigRemoteMapFilterBike>? = null
        var bikesAtStations: Boolean? = null
        var bikesOutsideStations: Boolean? = null
        // A set bit i means parameter i takes its default; bits 0 to 2 map to bikes,
        // bikesAtStations and bikesOutsideStations.
        var mask = 0xFFFFFFFF.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    bikes = nullableListOfBrandConfigRemoteMapFilterBikeAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so that null is passed
                    // through instead of being replaced by the default.
                    mask = mask and (0x1.inv())
                }
                1 -> {
                    bikesAtStations = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x2.inv())
                }
                2 -> {
                    bikesOutsideStations = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and (0x4.inv())
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF8 means bits 0 to 2 are all clear. For example, JSON with only bikes ends at
        // 0xFFFFFFFE, leaving bits 1 and 2 set, so both flags take their defaults through the
        // reflective constructor.
        if (mask == 0xFFFFFFF8.toInt()) {
            return RemoteConfigBrandMapFilters(
                bikes = bikes,
                bikesAtStations = bikesAtStations,
                bikesOutsideStations = bikesOutsideStations,
            )
        } else {
            // The local name shadows the cached field. The lookup runs only while the field is
            // null, and its result is stored for later calls.
            val constructorRef = (
                    this.constructorRef ?: RemoteConfigBrandMapFilters::class.java.getDeclaredConstructor(
                        List::class.java,
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it })

            // The trailing null fills the marker parameter.
            return constructorRef.newInstance(
                bikes,
                bikesAtStations,
                bikesOutsideStations,
                mask,
                null
            )
        }
    }

    /**
     * A null value is rejected; wrap the adapter with nullSafe() to accept one.
     */
    override fun toJson(writer: JsonWriter, filters: RemoteConfigBrandMapFilters?) {
        if (filters == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bikes")
        nullableListOfBrandConfigRemoteMapFilterBikeAdapter.toJson(writer, filters.bikes)
        writer.name("bikesAtStations")
        nullableBooleanAdapter.toJson(writer, filters.bikesAtStations)
        writer.name("bikesOutsideStations")
        nullableBooleanAdapter.toJson(writer, filters.bikesOutsideStations)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(RemoteConfigBrandMapFilters)") }
}
