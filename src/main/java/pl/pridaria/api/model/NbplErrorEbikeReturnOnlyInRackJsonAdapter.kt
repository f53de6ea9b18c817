/*
 * Converts NbplErrorEbikeReturnOnlyInRack to and from JSON through four keys, each value handled
 * by a Moshi adapter obtained once per instance. fromJson reads keys in any order, skips unknown
 * ones and marks in a bitmask which defaulted properties were present. Complete input goes
 * straight to the constructor; partial input goes through the cached reflective defaults
 * constructor, which fills the gaps. toJson always emits every key.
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
class NbplErrorEbikeReturnOnlyInRackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorEbikeReturnOnlyInRack>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorEbikeReturnOnlyInRack>? = null

    override fun fromJson(reader: JsonReader): NbplErrorEbikeReturnOnlyInRack {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = 0
        // Begins with every bit set, meaning use all defaults; reading timeStamp, message or
        // httpStatus clears bit 0, 2 or 3 respectively.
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
                // errorCode changes no mask bit because it has no default; an explicit JSON null
                // throws here, while an absent key is caught after the loop by missingProperty.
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
        // Equals 0xfffffff2 only when bits 0, 2 and 3 were all cleared; a repeated key clears the
        // same bit again and just overwrites the earlier value.
        if (mask == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorEbikeReturnOnlyInRack(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
                    reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: NbplErrorEbikeReturnOnlyInRack::class.java.
                    getDeclaredConstructor(String::class.java, NbplErrorCode::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Placeholders for absent keys (null for strings, 0 for httpStatus) are passed but
            // replaced by defaults where the mask bit is still set; the trailing null is the
            // marker argument.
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

    /**
     * Writes all four keys in fixed order, even when values equal their defaults; a null value
     * throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: NbplErrorEbikeReturnOnlyInRack?) {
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
     * Capacity 52 matches the built text: 21 for the prefix, 30 for the class name, 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("NbplErrorEbikeReturnOnlyInRack").append(')')
        }
}
