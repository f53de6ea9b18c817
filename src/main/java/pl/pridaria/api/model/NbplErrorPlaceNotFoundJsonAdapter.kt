/*
 * Converts NbplErrorPlaceNotFound to and from JSON with Moshi. fromJson reads the four named
 * fields through per-type adapters, skips unknown names, and records in a bit mask which defaulted
 * fields appeared. If every defaulted field appeared, it calls the primary constructor. Otherwise
 * it finds the Kotlin defaults constructor by reflection once and caches it for later calls.
 * toJson writes all four fields in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorPlaceNotFoundJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorPlaceNotFound>() {

    /**
     * selectName returns the index in this order: 0 timeStamp, 1 errorCode, 2 message, 3
     * httpStatus, or -1 for any other name.
     */
    private val options: Options = Options.of("timeStamp", "errorCode", "message", "httpStatus")

    /**
     * Shared by both String fields, timeStamp and message.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorPlaceNotFound>? = null

    override fun fromJson(reader: JsonReader): NbplErrorPlaceNotFound {
        var result0: String? = null
        var result1: NbplErrorCode? = null
        var result2: String? = null
        // Starts at 0 rather than null, so the boxed value passed to either constructor is never
        // null.
        var result3: Int? = 0
        // All bits set; clearing a bit marks that a defaulted parameter was read: bit 0 timeStamp,
        // bit 2 message, bit 3 httpStatus. errorCode has no default and no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are dropped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {            // timeStamp
                    // A JSON null for this non-null field throws instead of falling back to the
                    // default.
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeStamp", "timeStamp", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {            // errorCode
                    result1 = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorCode", "errorCode", reader)
                }
                2 -> {            // message
                    result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {            // httpStatus
                    result3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
                        "httpStatus", reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Example: reading all three defaulted fields clears bits 0, 2 and 3 of 0xFFFFFFFF,
        // leaving 0xFFFFFFF2; bit 1 stays set because errorCode never clears it.
        if (mask0 == 0xFFFFFFF2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorPlaceNotFound(
                result0 as String,
                result1 ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                result2 as String,
                result3!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?:
            NbplErrorPlaceNotFound::class.java.getDeclaredConstructor(String::class.java,
                NbplErrorCode::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // A missing errorCode throws in both branches. The defaults constructor uses the
            // default for every parameter whose mask bit is still set, and the trailing null fills
            // the marker parameter.
            return constructor.newInstance(result0,
                result1 ?: throw Util.missingProperty("errorCode", "errorCode", reader), result2,
                result3, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorPlaceNotFound?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Default values are written too, so the output always has all four names.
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
     * Capacity 44 equals the length of the built string.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NbplErrorPlaceNotFound").append(')')}
}
