/*
 * Serializes and deserializes NbplErrorMailDomainNotAllowed with Moshi. While reading, fromJson
 * picks each property by its index in an Options table and decodes it with a string, error-code or
 * int adapter. It clears a mask bit for each defaultable property it sees. A full set of
 * timeStamp, message and httpStatus goes straight to the primary constructor. Any gap routes
 * through the default-arguments constructor, looked up by reflection on first need and cached.
 * toJson emits the four properties in fixed order, and errorCode is required when reading.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorMailDomainNotAllowedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorMailDomainNotAllowed>() {
    /**
     * The when branches in fromJson rely on these positions 0 to 3, so names must not be reordered
     * without updating them.
     */
    private val options: Options = Options.of("timeStamp", "errorCode", "message", "httpStatus")
    /**
     * Used for both timeStamp and message, when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "httpStatus")

    /**
     * Volatile so that threads see a cached constructor; concurrent first calls may each resolve
     * and store one, with the same outcome.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorMailDomainNotAllowed>? = null

    /**
     * 51 equals the 21-character prefix plus the 29-character type name plus one parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("NbplErrorMailDomainNotAllowed").append(')')
    }

    override fun fromJson(reader: JsonReader): NbplErrorMailDomainNotAllowed {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Initialised to 0 instead of null because the reflective constructor takes a primitive
        // int and cannot unbox null.
        var httpStatus: Int? = 0

        // Each cleared bit marks a parameter read from JSON; the others take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unknown name and its complete value are skipped, so additional
                    // fields in the response are tolerated.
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
                    // Reading errorCode touches no mask bit because it has no default; when it is
                    // missing, missingProperty is thrown after the loop.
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
        // 0xfffffff2 has only bits 0, 2 and 3 cleared, the marks for timeStamp, message and
        // httpStatus. A body with errorCode and httpStatus but no timeStamp or message leaves the
        // mask at 0xfffffff7, so the constructor supplies the declared timestamp and "Mail domain
        // not allowed" while keeping the given status.
        return if (mask == 0xfffffff2.toInt()) {
            NbplErrorMailDomainNotAllowed(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!,
            )
        } else {
            // Fetches the default-arguments constructor (four properties, then an int mask and a
            // marker) once, then keeps it in constructorRef.
            val localConstructor: Constructor<NbplErrorMailDomainNotAllowed> = this.constructorRef ?:
            NbplErrorMailDomainNotAllowed::class.java.getDeclaredConstructor(
                String::class.java,
                NbplErrorCode::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The constructor substitutes a default for each parameter whose mask bit is still
            // set; the trailing null is the marker argument.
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

    override fun toJson(writer: JsonWriter, value_: NbplErrorMailDomainNotAllowed?) {
        // This adapter never writes JSON null; nullable use needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property, defaults included, in the same order as the Options table.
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
