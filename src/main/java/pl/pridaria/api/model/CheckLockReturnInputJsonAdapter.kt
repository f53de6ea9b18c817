/*
 * Reads and writes CheckLockReturnInput as a JSON object with the keys lat, lng and bikeType. Keys
 * are matched against a fixed Options table. Values go through a BigDecimal adapter shared by lat
 * and lng and a BikeType adapter, both taken from the Moshi instance once at construction. Parsed
 * values stay in local nullables until the object closes.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class CheckLockReturnInputJsonAdapter(moshi: Moshi) : JsonAdapter<CheckLockReturnInput>() {
    /**
     * The key order here sets the indices selectName returns, so it must stay in step with the
     * when branches 0, 1 and 2 in fromJson.
     */
    private val options = Options.of("lat", "lng", "bikeType")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "lat")
    private val bikeTypeAdapter: JsonAdapter<BikeType> = moshi.adapter<BikeType>(BikeType::class.java, emptySet(), "bikeType")

    override fun toString(): String = "GeneratedJsonAdapter(CheckLockReturnInput)"

    override fun fromJson(reader: JsonReader): CheckLockReturnInput {
        var lat: BigDecimal? = null
        var lng: BigDecimal? = null
        var bikeType: BikeType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lat = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lng = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
                2 -> bikeType = bikeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bikeType", "bikeType", reader)
                -1 -> {
                    // Unknown keys yield -1; their name and value are both skipped, so extra
                    // payload fields are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared throws missingProperty here, while a key present with JSON
        // null already threw unexpectedNull inside the loop.
        return CheckLockReturnInput(
            lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
            bikeType = bikeType ?: throw Util.missingProperty("bikeType", "bikeType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckLockReturnInput?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("lat")
        bigDecimalAdapter.toJson(writer, value.lat)
        writer.name("lng")
        bigDecimalAdapter.toJson(writer, value.lng)
        writer.name("bikeType")
        bikeTypeAdapter.toJson(writer, value.bikeType)
        writer.endObject()
    }
}
