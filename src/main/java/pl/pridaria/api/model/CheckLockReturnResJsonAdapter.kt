package pl.pridaria.api.model

import helper.ViewFinder
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options
import moshiutil.Util

/**
 * Reads and writes CheckLockReturnRes. Only "place" is recognised; other keys are skipped.
 */
class CheckLockReturnResJsonAdapter(moshi: Moshi) : JsonAdapter<CheckLockReturnRes>() {
    private val options = Options.of("place")

    private val checkLockReturnPlaceAdapter: JsonAdapter<CheckLockReturnPlace> = moshi.adapter<CheckLockReturnPlace>(CheckLockReturnPlace::class.java, emptySet(), "place")

    /**
     * 40 is the exact length of the string.
     */
    override fun toString(): String = ViewFinder.withCapacity(40, "GeneratedJsonAdapter(CheckLockReturnRes)")

    override fun fromJson(reader: JsonReader): CheckLockReturnRes {
        var place: CheckLockReturnPlace? = null

        reader.j()
        while (reader.hasNext()) {
            when (reader.J(options)) {
                // The nested object is parsed by the CheckLockReturnPlace adapter obtained from
                // moshi; a null place throws.
                0 -> place = checkLockReturnPlaceAdapter.fromJson(reader) ?: throw Util.l("place", "place", reader)
                -1 -> {
                    reader.P()
                    reader.x()
                }
            }
        }
        reader.m()

        // A response without "place" throws here.
        return CheckLockReturnRes(
            place = place ?: throw Util.f("place", "place", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckLockReturnRes?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.j()
        writer.F("place")
        checkLockReturnPlaceAdapter.toJson(writer, value.place)
        writer.p()
    }
}
