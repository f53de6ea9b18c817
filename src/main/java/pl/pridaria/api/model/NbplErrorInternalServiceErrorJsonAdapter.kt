/*
 * Reads and writes NbplErrorInternalServiceError as a JSON object with the keys timeStamp,
 * errorCode, message and httpStatus. fromJson skips keys it does not know and tracks the defaulted
 * fields it sees in a bitmask. That mask picks between the plain constructor and a reflectively
 * found defaults constructor, which is cached in constructorRef. toJson emits every field and
 * takes no account of defaults.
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
class NbplErrorInternalServiceErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorInternalServiceError>() {
    /**
     * The index that selectName returns follows this list, so reordering it would send values to
     * the wrong branch in fromJson; keys that are not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
            "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "httpStatus")

    /**
     * Filled in lazily on the first object that lacks a defaulted field, so later calls skip the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorInternalServiceError>? = null

    override fun fromJson(reader: JsonReader): NbplErrorInternalServiceError {
        // -1 has every bit set; bits 0, 2 and 3 are cleared as timeStamp, message and httpStatus
        // are read, and each set bit means use the class default.
        var mask0 = -1
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Stays 0 when the key is absent, so newInstance receives a non-null value for the
        // primitive int slot that the mask then overrides.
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
                // Only a JSON null is caught here; if the errorCode key is absent,
                // Util.missingProperty throws when the object is constructed.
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
        // The mask equals 0xfffffff2 (only bits 0, 2 and 3 clear) when all three defaulted keys
        // were read; for example, a full four-key object takes this branch.
        return if (mask0 == 0xfffffff2.toInt()) {
            @Suppress("UNCHECKED_CAST")
            NbplErrorInternalServiceError(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            // The lookup matches the defaults constructor's signature: the four properties, then
            // an int mask, then Moshi's marker type, for which null is passed.
            val localConstructor: Constructor<NbplErrorInternalServiceError>? = constructorRef
                    ?: NbplErrorInternalServiceError::class.java.getDeclaredConstructor(String::class.java,
                    NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it }
            // For example, if only errorCode and message arrive, mask0 is -6 with bits 0 and 3
            // set, so the class supplies the timeStamp and httpStatus defaults.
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

    override fun toJson(writer: JsonWriter, value: NbplErrorInternalServiceError?) {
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
     * 51 is exactly the result's length: 21 prefix characters plus the 29-character class name
     * plus the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("NbplErrorInternalServiceError").append(')')
    }
}
