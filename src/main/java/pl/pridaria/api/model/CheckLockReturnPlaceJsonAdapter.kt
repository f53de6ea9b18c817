/*
 * Reads and writes CheckLockReturnPlace as a JSON object with the keys number, name and uid. The
 * key table decides which branch each field takes. Number goes through a BigDecimal adapter and
 * both text fields go through one shared String adapter. Values gather in local nullables and are
 * checked for presence only after the closing brace.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class CheckLockReturnPlaceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CheckLockReturnPlace>() {

    /**
     * Index 0, 1 and 2 of this table must match the when branches in fromJson, so reordering the
     * names breaks the mapping.
     */
    private val options: Options = Options.of("number", "name", "uid")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "number")
    /**
     * This single String adapter serves both name and uid.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(CheckLockReturnPlace)"

    override fun fromJson(reader: JsonReader): CheckLockReturnPlace {
        var number: BigDecimal? = null
        var name: String? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> number = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid", reader)
                -1 -> {
                    // Keys outside the table are skipped along with their values, so unknown
                    // fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key throws missingProperty here; a key sent as JSON null has already thrown
        // unexpectedNull in the loop, so the object never holds nulls.
        return CheckLockReturnPlace(
                number = number ?: throw Util.missingProperty("number", "number", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckLockReturnPlace?) {
        // Writing null throws, so a nullable field of this type needs the nullSafe() wrapper
        // around this adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("number")
        bigDecimalAdapter.toJson(writer, value.number)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("uid")
        stringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
