/*
 * Converts NbplErrorInvalidFileExtension objects to and from JSON with the keys timeStamp,
 * errorCode, message and httpStatus. errorCode goes through an adapter for NbplErrorCode, and the
 * other values go through String and Int adapters. fromJson tracks the present defaulted keys in a
 * bitmask. It then chooses between the public constructor and the reflective defaults constructor
 * cached in constructorRef. Either path rejects a body without errorCode.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorInvalidFileExtensionJsonAdapter(moshi: Moshi) :
    JsonAdapter<NbplErrorInvalidFileExtension>() {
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

    /**
     * Handles only errorCode. How NbplErrorCode values map to JSON is decided by whatever adapter
     * Moshi returns for that type.
     */
    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> = moshi.adapter<NbplErrorCode>(
        NbplErrorCode::class.java,
        emptySet(),
        "errorCode"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "httpStatus"
    )

    /**
     * Looked up once on the first body that lacks a defaulted key. Later such bodies reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorInvalidFileExtension>? = null

    /**
     * 51 = 21 for the prefix + 29 for the class name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("NbplErrorInvalidFileExtension").append(')') }

    override fun fromJson(reader: JsonReader): NbplErrorInvalidFileExtension {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        var httpStatus: Int? = 0
        // Only bits 0 (timeStamp), 2 (message) and 3 (httpStatus) are ever cleared. Bit 1 stays
        // set because errorCode has no default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any known key throws a JsonDataException naming that key. It is
                // not treated like an absent key.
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

                // No mask bit is cleared here. Whether errorCode is present is checked only after
                // endObject, through its null value.
                1 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    if (errorCode == null) {
                        throw Util.unexpectedNull(
                            "errorCode",
                            "errorCode",
                            reader
                        )
                    }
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
        // Equal when all three defaulted keys were read: -1 & ~1 & ~4 & ~8 = 0xfffffff2. Example:
        // if httpStatus is missing, the mask is 0xfffffffa, so the reflective path applies the
        // default 400.
        if (mask0 == 0xfffffff2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return NbplErrorInvalidFileExtension(
                timeStamp!!,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message!!,
                httpStatus!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<NbplErrorInvalidFileExtension> =
                this.constructorRef ?: NbplErrorInvalidFileExtension::class.java.getDeclaredConstructor(
                        String::class.java,
                        NbplErrorCode::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType!!,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                    .also { this.constructorRef = it }
            // The errorCode check runs while the arguments are built, so newInstance is never
            // reached without it. Set mask bits make the placeholders for absent keys ignored.
            return localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorInvalidFileExtension?) {
        if (value_ == null) {
            // Writing null needs the adapter wrapped with nullSafe(). Without that, this exception
            // is thrown.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
