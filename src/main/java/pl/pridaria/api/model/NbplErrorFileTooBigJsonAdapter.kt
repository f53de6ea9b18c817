/*
 * Maps NbplErrorFileTooBig to and from a JSON object keyed timeStamp, errorCode, message and
 * httpStatus, using Moshi adapters created once per adapter instance. fromJson scans keys in any
 * order and notes in a bitmask which defaulted ones were present, then builds the object directly
 * or through the cached synthetic defaults constructor. toJson writes every key unconditionally.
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
class NbplErrorFileTooBigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorFileTooBig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    /**
     * One String adapter serves both timeStamp and message, though it is requested under the name
     * timeStamp.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    /**
     * Uses the primitive int type, matching the int constructor parameter for httpStatus.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorFileTooBig>? = null

    override fun fromJson(reader: JsonReader): NbplErrorFileTooBig {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Kept non-null at 0 because reflection cannot pass null to the primitive int parameter;
        // when the key is absent, bit 3 stays set and the default replaces this 0.
        var httpStatus: Int? = 0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeStamp",
                        "timeStamp",
                        reader)
                    // Clears bit 0 so the constructor keeps the parsed timeStamp instead of its
                    // default.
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
        // True only once timeStamp, message and httpStatus were all read, since -1 with bits 0, 2
        // and 3 cleared gives 0xfffffff2.
        if (mask == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorFileTooBig(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode",
                    reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: NbplErrorFileTooBig::class.java.
                    getDeclaredConstructor(String::class.java, NbplErrorCode::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Example: input with only errorCode leaves mask -1, so all three defaulted parameters
            // take their defaults and only errorCode comes from the JSON.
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

    override fun toJson(writer: JsonWriter, value: NbplErrorFileTooBig?) {
        if (value == null) {
            // Serialising null is refused here; callers needing JSON null must wrap the adapter
            // with nullSafe().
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
     * Capacity 41 is the exact text length: 21 for the prefix, 19 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("NbplErrorFileTooBig").append(')')
        }
}
