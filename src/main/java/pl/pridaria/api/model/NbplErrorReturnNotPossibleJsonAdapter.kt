/*
 * Converts NbplErrorReturnNotPossible to and from a JSON object keyed timeStamp, errorCode,
 * message and httpStatus, reusing String, NbplErrorCode and Int adapters fetched from Moshi at
 * construction. fromJson records in a bit mask which defaulted properties appeared, and that mask
 * picks either the primary constructor or a reflective defaults constructor that is cached after
 * its first lookup.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorReturnNotPossibleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorReturnNotPossible>() {
    /**
     * selectName returns the index in this list, so 0 is timeStamp, 1 errorCode, 2 message and 3
     * httpStatus; the when branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
        "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorReturnNotPossible>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NbplErrorReturnNotPossible)"

    override fun fromJson(reader: JsonReader): NbplErrorReturnNotPossible {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0, not null, because it goes to the defaults constructor's primitive int
        // parameter; if the key is absent, bit 3 stays set and the constructor uses 403 instead.
        var httpStatus: Int? = 0
        // All bits start set. Reading timeStamp, message and httpStatus clears bits 0, 2 and 3.
        // Bit 1 for errorCode is never cleared, since errorCode has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp",
                            "timeStamp", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    errorCode =
                        this.nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode",
                            "errorCode", reader)
                }
                2 -> {
                    message =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    httpStatus =
                        this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("httpStatus",
                            "httpStatus", reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used directly
        return if (mask0 == 0xfffffff2.toInt()) {
            @Suppress("UNCHECKED_CAST")
            NbplErrorReturnNotPossible(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            val localConstructor: Constructor<NbplErrorReturnNotPossible> =
                this.constructorRef ?:
                NbplErrorReturnNotPossible::class.java.getDeclaredConstructor(String::class.java,
                    NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The mask follows the four values. Each set bit makes the constructor ignore the
            // passed null or 0 and use that parameter's default. A missing errorCode throws in
            // either branch.
            localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: NbplErrorReturnNotPossible?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written even when it equals its default, so reading this output back
        // takes the primary-constructor branch.
        writer.beginObject()
        writer.name("timeStamp")
        this.stringAdapter.toJson(writer, value.timeStamp)
        writer.name("errorCode")
        this.nbplErrorCodeAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        this.stringAdapter.toJson(writer, value.message)
        writer.name("httpStatus")
        this.intAdapter.toJson(writer, value.httpStatus)
        writer.endObject()
    }
}
