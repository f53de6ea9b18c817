/*
 * Reads and writes CheckLockReturnRes, whose only key, place, holds a nested object. The nested
 * value is handed whole to the CheckLockReturnPlace adapter fetched from Moshi at construction.
 * The outer adapter only opens and closes the wrapping object and enforces that place is present
 * and non-null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class CheckLockReturnResJsonAdapter(moshi: Moshi) : JsonAdapter<CheckLockReturnRes>() {
    private val options = Options.of("place")

    private val checkLockReturnPlaceAdapter: JsonAdapter<CheckLockReturnPlace> = moshi.adapter<CheckLockReturnPlace>(CheckLockReturnPlace::class.java, emptySet(), "place")

    override fun toString(): String = "GeneratedJsonAdapter(CheckLockReturnRes)"

    override fun fromJson(reader: JsonReader): CheckLockReturnRes {
        var place: CheckLockReturnPlace? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the entire place object, including its braces,
                // before the loop checks hasNext again.
                0 -> place = checkLockReturnPlaceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("place", "place", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the response lacks place, parsing fails here instead of producing an empty result.
        return CheckLockReturnRes(
            place = place ?: throw Util.missingProperty("place", "place", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckLockReturnRes?) {
        // A null value is refused rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("place")
        checkLockReturnPlaceAdapter.toJson(writer, value.place)
        writer.endObject()
    }
}
