/*
 * Converts NbplErrorInternalError to and from a JSON object, using one Moshi adapter per value
 * type obtained when the adapter is built. fromJson accepts the keys in any order and records
 * which defaulted fields appeared. It then calls either the primary constructor or a cached
 * reflective defaults constructor, and toJson always writes all four keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @suppress
 */
class NbplErrorInternalErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorInternalError>() {
    /**
     * selectName returns a key's position in this list (0 for timeStamp to 3 for httpStatus) or -1
     * for any other key, and the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
            "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorInternalError>? = null

    override fun fromJson(reader: JsonReader): NbplErrorInternalError {
        // All bits start set, which means every field takes its default; reading timeStamp,
        // message or httpStatus clears bit 0, 2 or 3.
        var mask0 = -1
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 rather than null so the value passed for the primitive int parameter is
        // never null when httpStatus is absent.
        var httpStatus: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
                    "timeStamp", reader)
                    mask0 = mask0 and (1.inv())
                }
                // errorCode has no default and so no mask bit: a JSON null throws here, and a
                // missing key throws when the object is built.
                1 -> errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("errorCode", "errorCode", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                    "message", reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
                    "httpStatus", reader)
                    mask0 = mask0 and (8.inv())
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 has only bits 0, 2 and 3 clear, so it matches only when timeStamp, message
        // and httpStatus were all present and no defaults are needed.
        return if (mask0 == 0xfffffff2.toInt()) {
            @Suppress("UNCHECKED_CAST")
            NbplErrorInternalError(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            // The Kotlin defaults constructor takes the mask as the int after httpStatus; its set
            // bits make the class fill in its own defaults, and the last parameter is Moshi's
            // marker type.
            val localConstructor: Constructor<NbplErrorInternalError>? = constructorRef
                    ?: NbplErrorInternalError::class.java.getDeclaredConstructor(String::class.java,
                    NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // For example, if only errorCode was given, mask0 stays -1, so all three other fields
            // take class defaults and the null or 0 passed for them is ignored.
            localConstructor!!.newInstance(
                timeStamp as String?,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message as String?,
                httpStatus as Int?,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorInternalError?) {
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
     * Capacity 44 is the exact length of the result: 21 characters of prefix, 22 of the class name
     * and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NbplErrorInternalError").append(')')
    }
}
