/*
 * Serializes NbplErrorBookingTimeExpired to and from JSON with Moshi. fromJson decodes known keys
 * with a string or int delegate, skips unknown keys, and clears a mask bit per property read.
 * Because all four properties have defaults, any subset of keys is accepted: an empty object
 * yields all defaults. When all four keys are read, the ordinary constructor is called. Otherwise
 * the reflective Kotlin defaults constructor is used, looked up once and cached. toJson writes the
 * four keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorBookingTimeExpiredJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorBookingTimeExpired>() {
    /**
     * The order here defines the indices 0 to 3 that selectName returns.
     */
    private val options =
        JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")
    /**
     * Serves timeStamp, errorCode and message, since all three are Strings in this model.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "timeStamp"
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "httpStatus"
    )

    @Volatile
    private var constructorRef: Constructor<NbplErrorBookingTimeExpired>? = null

    /**
     * 49 equals 21 prefix characters plus 27 for the class name plus 1 parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("NbplErrorBookingTimeExpired").append(')')
    }

    override fun fromJson(reader: JsonReader): NbplErrorBookingTimeExpired {
        var timeStamp: String? = null
        var errorCode: String? = null
        var message: String? = null
        // Placeholder for the primitive int parameter, replaced by the default when bit 3 stays
        // set.
        var httpStatus: Int? = 0
        // A bit stays set for each defaulted parameter that was not read
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0b0 -> {
                    // A JSON null throws here, because a present key never falls back to its
                    // default.
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                0b01 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                    // errorCode is defaulted in this model, so it clears bit 1, unlike in the
                    // other adapters.
                    mask = mask and 0xfffffffd.toInt()
                }
                0b10 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                0b11 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                -0b01 -> {
                    // Skipping the name first is required, because selectName left it unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 has bits 0 to 3 all clear, which means every key was read. With only message
        // present, the mask is 0xfffffffb, so the defaults constructor is taken instead.
        if (mask == 0xfffffff0.toInt()) {
            // Every defaulted parameter was read, so the primary constructor is called directly
            return NbplErrorBookingTimeExpired(
                timeStamp = timeStamp as String,
                errorCode = errorCode as String,
                message = message as String,
                httpStatus = httpStatus!!
            )
        }
        val localConstructor = constructorRef ?:
            NbplErrorBookingTimeExpired::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
        // Null or 0 placeholders are discarded wherever their mask bit remains set. An empty JSON
        // object keeps mask -1 and produces an instance built entirely from defaults.
        return localConstructor.newInstance(
            timeStamp,
            errorCode,
            message,
            httpStatus,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorBookingTimeExpired?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four properties are written every time, including values equal to their defaults.
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }
}
