/*
 * Reads and writes NbplErrorEbikeIsCharging as a JSON object with keys timeStamp, errorCode,
 * message and httpStatus, passing each value to a Moshi adapter fetched once at construction.
 * fromJson accepts keys in any order, throws on explicit nulls and records in a bitmask which
 * defaulted properties appeared. If all three did, it calls the constructor directly; otherwise it
 * hands the mask to the Kotlin synthetic defaults constructor, looked up by reflection and cached.
 * toJson writes all four keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
class NbplErrorEbikeIsChargingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorEbikeIsCharging>() {
    /**
     * Key positions fix what selectName returns below: 0 timeStamp, 1 errorCode, 2 message, 3
     * httpStatus, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorEbikeIsCharging>? = null

    override fun fromJson(reader: JsonReader): NbplErrorEbikeIsCharging {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0, not null, because it goes to a primitive int constructor parameter that
        // cannot take null; if httpStatus is absent, the mask makes the constructor ignore this 0.
        var httpStatus: Int? = 0
        // A set bit asks for that parameter's default: bit 0 timeStamp, bit 2 message, bit 3
        // httpStatus. Bit 1 is errorCode, which has no default and is never cleared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeStamp",
                        "timeStamp",
                        reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "httpStatus", "httpStatus", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 2 and 3 cleared is 0xfffffff2, so this holds only when all three
        // defaulted keys were read; a missing errorCode still throws on either path.
        if (mask == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorEbikeIsCharging(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
                    reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: NbplErrorEbikeIsCharging::class.java.
                    getDeclaredConstructor(String::class.java, NbplErrorCode::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The last null fills the DefaultConstructorMarker slot. If only errorCode and message
            // arrived, mask is 0xfffffffb, so timeStamp and httpStatus take their defaults.
            return localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorEbikeIsCharging?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    /**
     * Capacity 46 is the exact text length: 21 for the prefix, 24 for the class name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("NbplErrorEbikeIsCharging").append(')')
        }
}
