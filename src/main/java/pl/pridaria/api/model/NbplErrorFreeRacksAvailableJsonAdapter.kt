/*
 * Serializes and parses NbplErrorFreeRacksAvailable with Moshi. While reading, each key is matched
 * against a fixed four-name table and its value is parsed by one of the adapters obtained from
 * Moshi when this adapter is built. A bitmask records which defaultable properties were present,
 * and after the object ends it selects the plain constructor or a cached reflective defaults
 * constructor. Writing always emits all four properties in the same order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorFreeRacksAvailableJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorFreeRacksAvailable>() {
    /**
     * Branches in fromJson are numbered by position in this list, so its order must match them and
     * their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
            "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter<NbplErrorCode>(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "httpStatus")

    /**
     * Caches the defaults constructor between calls; concurrent first lookups just store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorFreeRacksAvailable>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("NbplErrorFreeRacksAvailable")
            append(')')
        }

    override fun fromJson(reader: JsonReader): NbplErrorFreeRacksAvailable {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = 0
        // Each bit starts set, meaning absent; timeStamp, message and httpStatus clear bits 0, 2
        // and 3, and bit 1 for errorCode stays set because that property has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Keys outside the table are skipped along with their values.
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                // Null for a present key throws instead of taking the default, and if the key
                // repeats, the last occurrence wins.
                timeStamp = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("timeStamp", "timeStamp", reader)
                mask0 = mask0 and (1.inv())
            }
            1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("errorCode", "errorCode", reader)
            2 -> {
                message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                mask0 = mask0 and ((1 shl 2).inv())
            }
            3 -> {
                httpStatus = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("httpStatus", "httpStatus", reader)
                mask0 = mask0 and ((1 shl 3).inv())
            }
        }
        }
        reader.endObject()
        // -14 is -1 minus bits 0, 2 and 3 (worth 13), so only a fully populated object takes the
        // direct constructor.
        if (mask0 == -14) {
            @Suppress("UNCHECKED_CAST")
            return NbplErrorFreeRacksAvailable(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode",
                        "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor = this.constructorRef
                    ?: NbplErrorFreeRacksAvailable::class.java.getDeclaredConstructor(
                        String::class.java, NbplErrorCode::class.java, String::class.java,
                        Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Example: input lacking only httpStatus yields mask0 -1 & ~1 & ~4 = -6, so only
            // httpStatus is defaulted; the final null fills the marker parameter.
            return localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorFreeRacksAvailable?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value.timeStamp)
        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value.httpStatus)
        writer.endObject()
    }
}
