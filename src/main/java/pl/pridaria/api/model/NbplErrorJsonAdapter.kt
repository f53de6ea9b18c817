/*
 * Converts the NbplError JSON error object to and from the Kotlin type with Moshi. fromJson
 * matches property names against a prebuilt Options table and hands each value to a string,
 * error-code or int adapter. It records in a bit mask which of timeStamp, message and httpStatus
 * arrived. When all three arrived it calls the normal constructor; otherwise it uses the Kotlin
 * default-arguments constructor, which it finds once by reflection and caches. toJson writes all
 * four properties in a fixed order, and errorCode must be present and non-null when reading.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplError>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the 0 to 3
     * branches in fromJson.
     */
    private val options: Options = Options.of("timeStamp", "errorCode", "message", "httpStatus")
    /**
     * One String adapter serves both timeStamp and message, for reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "httpStatus")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; threads that race
     * on the first lookup each store a constructor, and either one works.
     */
    @Volatile
    private var constructorRef: Constructor<NbplError>? = null

    /**
     * The capacity 31 is the exact length: 21 characters of prefix, 9 of type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("NbplError").append(')')
    }

    override fun fromJson(reader: JsonReader): NbplError {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 rather than null because the reflective call unboxes it into a primitive int
        // parameter.
        var httpStatus: Int? = 0

        // Each cleared bit marks a parameter read from JSON; the others take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is skipped together with its whole value, so extra fields in
                    // the body do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    timeStamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timeStamp",
                        "timeStamp",
                        reader
                    )
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    // errorCode clears no mask bit because it is never defaulted; if it is absent,
                    // missingProperty is thrown in either branch below.
                    errorCode = nbplErrorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "errorCode",
                        "errorCode",
                        reader
                    )
                }

                2 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    httpStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "httpStatus",
                        "httpStatus",
                        reader
                    )
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 has bits 0, 2 and 3 clear, meaning timeStamp, message and httpStatus were all
        // read, so the casts below cannot fail. A body with only errorCode and message leaves the
        // mask at 0xfffffffb and goes to the reflective branch.
        return if (mask == 0xfffffff2.toInt()) {
            NbplError(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!,
            )
        } else {
            // Looks up the constructor that Kotlin generates for default arguments, which takes
            // the mask and a marker after the four properties.
            val localConstructor: Constructor<NbplError> = this.constructorRef ?:
            NbplError::class.java.getDeclaredConstructor(
                String::class.java,
                NbplErrorCode::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Set bits in the mask tell this constructor which arguments to replace with their
            // defaults; null fills the marker slot.
            localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplError?) {
        // A null value is rejected instead of being written as JSON null; a nullSafe() wrapper is
        // needed for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four properties are written every time, in Options order, even when they hold
        // default values.
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value_.timeStamp)
        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value_.httpStatus)
        writer.endObject()
    }
}
