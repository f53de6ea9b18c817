/*
 * Converts NbplErrorLoginkeyTooOld to and from JSON with Moshi. fromJson matches the four property
 * names through an Options table and delegates each value to a string, error-code or int adapter.
 * A bit mask records which defaultable properties arrived. If timeStamp, message and httpStatus
 * were all present, the plain constructor builds the result; otherwise a cached reflective call to
 * the default-arguments constructor fills in what is missing. toJson always writes the four
 * properties in one order, and reading fails when errorCode is absent or null.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorLoginkeyTooOldJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorLoginkeyTooOld>() {
    /**
     * Index positions here are what selectName returns, so this order must stay in step with the
     * when branches below.
     */
    private val options: Options = Options.of("timeStamp", "errorCode", "message", "httpStatus")
    /**
     * Shared by timeStamp and message in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "timeStamp")
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "httpStatus")

    /**
     * Volatile so the constructor found by one thread is visible to other threads; a race on the
     * first lookup only means the lookup runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorLoginkeyTooOld>? = null

    /**
     * 45 is the exact result length: the 21-character prefix, the 23-character type name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("NbplErrorLoginkeyTooOld").append(')')
    }

    override fun fromJson(reader: JsonReader): NbplErrorLoginkeyTooOld {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Begins as 0, not null, because newInstance must unbox it into a primitive int even when
        // the default is used.
        var httpStatus: Int? = 0

        // Each cleared bit marks a parameter read from JSON; the others take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised names are consumed together with their values so that parsing
                    // continues past extra fields.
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
                    // No mask bit is cleared, since errorCode has no default; a missing errorCode
                    // is reported by missingProperty in both branches.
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
        // The value 0xfffffff2 means bits 0, 2 and 3 are clear, so all three defaultable
        // properties were read. A body holding only errorCode leaves the mask at -1, and the
        // constructor then supplies the declared timestamp, "Login key too old" and 401.
        return if (mask == 0xfffffff2.toInt()) {
            NbplErrorLoginkeyTooOld(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!,
            )
        } else {
            // Resolves, once per adapter, the Kotlin default-arguments constructor, whose
            // parameters are the four properties followed by the mask and a marker.
            val localConstructor: Constructor<NbplErrorLoginkeyTooOld> = this.constructorRef ?:
            NbplErrorLoginkeyTooOld::class.java.getDeclaredConstructor(
                String::class.java,
                NbplErrorCode::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Every set bit in the mask makes the constructor ignore the passed value and use that
            // parameter's default; null goes into the marker slot.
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

    override fun toJson(writer: JsonWriter, value_: NbplErrorLoginkeyTooOld?) {
        // Null is refused rather than written out; wrapping with nullSafe() handles nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Default values are written too, so the output always holds all four properties in
        // Options order.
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
