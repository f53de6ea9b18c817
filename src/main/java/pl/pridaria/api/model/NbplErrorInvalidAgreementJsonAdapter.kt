/*
 * Converts NbplErrorInvalidAgreement objects to and from JSON objects with the keys timeStamp,
 * errorCode, message and httpStatus. fromJson reads the keys in any order into local variables and
 * records in a bitmask which of them were present. When all four were read it calls the public
 * constructor; otherwise it calls the Kotlin defaults constructor, found by reflection and cached
 * in constructorRef, so absent keys fall back to constructor defaults. toJson writes all four
 * keys.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorInvalidAgreementJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorInvalidAgreement>() {
    /**
     * The order here fixes the indexes selectName returns: 0 timeStamp, 1 errorCode, 2 message, 3
     * httpStatus. The when branches below depend on these indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "timeStamp",
        "errorCode",
        "message",
        "httpStatus"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "timeStamp"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "httpStatus"
    )

    /**
     * Filled on the first reflective call and reused afterwards. If two threads race, each looks
     * up an equivalent constructor and the last write stays.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorInvalidAgreement>? = null

    /**
     * The capacity of 47 is the exact label length: 21 for the prefix, 25 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("NbplErrorInvalidAgreement").append(')') }

    override fun fromJson(reader: JsonReader): NbplErrorInvalidAgreement {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: String? = null
        var message: String? = null
        // Starts at 0, not null, because the reflective path passes it to a primitive int
        // parameter. When the key is absent, the mask makes the constructor ignore this 0.
        var httpStatus: Int? = 0
        // All bits set means every parameter uses its default. Each key read clears its own bit (0
        // timeStamp, 1 errorCode, 2 message, 3 httpStatus).
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so the next loop pass
                    // starts on a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        throw Util.unexpectedNull(
                            "timeStamp",
                            "timeStamp",
                            reader
                        )
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    errorCode = stringAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull(
                            "errorCode",
                            "errorCode",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.unexpectedNull(
                            "httpStatus",
                            "httpStatus",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // This is true only when all four low bits are cleared. Example: a body with only
        // errorCode and message gives -1 & ~2 & ~4 = 0xfffffff9, so timeStamp and httpStatus take
        // their defaults through the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorInvalidAgreement(
                timeStamp!!,
                errorCode!!,
                message!!,
                httpStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<NbplErrorInvalidAgreement> = this.constructorRef ?:
                NbplErrorInvalidAgreement::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in mask0 make the constructor ignore the matching null or 0 placeholders.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                timeStamp,
                errorCode,
                message,
                httpStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorInvalidAgreement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written in this order, whatever was present when the object was
        // read.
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
