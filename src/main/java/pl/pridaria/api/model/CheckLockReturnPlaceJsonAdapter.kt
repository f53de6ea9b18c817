package pl.pridaria.api.model

import helper.ViewFinder
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Options
import moshiutil.Util
import java.math.BigDecimal

/**
 * Reads and writes CheckLockReturnPlace. Unknown keys are skipped, and key order in the input does
 * not matter.
 */
class CheckLockReturnPlaceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CheckLockReturnPlace>() {

    /**
     * Indices 0, 1 and 2 must stay aligned with the when branches in fromJson.
     */
    private val options: Options = Options.of("number", "name", "uid")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "number")
    /**
     * One String adapter serves both name and uid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * 42 is the exact length of the string.
     */
    override fun toString(): String = ViewFinder.withCapacity(42, "GeneratedJsonAdapter(CheckLockReturnPlace)")

    override fun fromJson(reader: JsonReader): CheckLockReturnPlace {
        var number: BigDecimal? = null
        var name: String? = null
        var uid: String? = null

        reader.j()
        while (reader.hasNext()) {
            when (reader.J(options)) {
                // A JSON null here throws immediately rather than after the loop.
                0 -> number = bigDecimalAdapter.fromJson(reader) ?: throw Util.l("number", "number", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.l("name", "name", reader)
                2 -> uid = stringAdapter.fromJson(reader) ?: throw Util.l("uid", "uid", reader)
                -1 -> {
                    reader.P()
                    reader.x()
                }
            }
        }
        reader.m()

        // Keys never seen leave their vars null, which throws here.
        return CheckLockReturnPlace(
                number = number ?: throw Util.f("number", "number", reader),
                name = name ?: throw Util.f("name", "name", reader),
                uid = uid ?: throw Util.f("uid", "uid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckLockReturnPlace?) {
        // A null value throws instead of writing a JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.j()
        writer.F("number")
        bigDecimalAdapter.toJson(writer, value.number)
        writer.F("name")
        stringAdapter.toJson(writer, value.name)
        writer.F("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.p()
    }
}
