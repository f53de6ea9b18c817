/*
 * Reads and writes NbplErrorDatabaseConnectionError through Moshi. fromJson walks the object key
 * by key using options, delegating each value to one of three shared adapters built once from the
 * Moshi instance. A bitmask tracks which fields with defaults were supplied, and this decides
 * between the primary constructor and a cached reflective one that applies defaults. toJson emits
 * the four fields in declaration order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class NbplErrorDatabaseConnectionErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorDatabaseConnectionError>() {

    /**
     * selectName returns an index into this list, and the when branches in fromJson are keyed by
     * those indices, so both must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter<NbplErrorCode>(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "httpStatus")

    /**
     * Cache for the defaults constructor. Volatile lets a reference stored by one thread be seen
     * by others; a race only causes a repeated lookup that stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorDatabaseConnectionError>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"NbplErrorDatabaseConnectionError"})"

    override fun fromJson(reader: JsonReader): NbplErrorDatabaseConnectionError {
        var timeStamp: String? = null
        var message: String? = null
        var errorCode: NbplErrorCode? = null
        // 0 keeps the value unboxable into the primitive int parameter on the reflective path,
        // where it is discarded while bit 3 is set.
        var httpStatus: Int? = 0
        // Each bit stays set while its field is missing: bit 0 timeStamp, bit 2 message, bit 3
        // httpStatus. Bit 1 (errorCode) is never cleared, because that field has no default.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this@NbplErrorDatabaseConnectionErrorJsonAdapter.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null value throws JsonDataException; defaults cover only keys
                    // that are missing entirely.
                    timeStamp = this@NbplErrorDatabaseConnectionErrorJsonAdapter.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> errorCode = this@NbplErrorDatabaseConnectionErrorJsonAdapter.nbplErrorCodeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("errorCode", "errorCode", reader)

                2 -> {
                    message = this@NbplErrorDatabaseConnectionErrorJsonAdapter.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("message", "message", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    httpStatus = this@NbplErrorDatabaseConnectionErrorJsonAdapter.intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("httpStatus", "httpStatus", reader)
                    mask = mask and 0x8.inv()
                }
            }
        }

        reader.endObject()

        // -1 & ~1 & ~4 & ~8 = -14, which is reached only when timeStamp, message and httpStatus
        // were all read. In that case no defaults are needed and the direct constructor is used.
        return if (mask == -14) {
            NbplErrorDatabaseConnectionError(
                timeStamp = timeStamp!!,
                errorCode = errorCode ?: throw missingProperty("errorCode", "errorCode", reader),
                message = message!!,
                httpStatus = httpStatus!!
            )
        } else {
            // Example: input with errorCode and httpStatus only gives mask -2 & ~8 = -10, which
            // still has bits 0 and 2 set. This constructor then supplies the default timeStamp and
            // message text.
            val localConstructor: Constructor<NbplErrorDatabaseConnectionError> = this.constructorRef ?: NbplErrorDatabaseConnectionError::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // mask tells the constructor which arguments to replace; the final null is the marker
            // argument its signature requires.
            localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask,
                null
            )
        }
    }

    /**
     * Throws on null rather than writing a JSON null. Every property is written even when it
     * equals its default, so the output always has four keys.
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorDatabaseConnectionError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeStamp")
        this@NbplErrorDatabaseConnectionErrorJsonAdapter.stringAdapter.toJson(writer, value_.timeStamp)

        writer.name("errorCode")
        this@NbplErrorDatabaseConnectionErrorJsonAdapter.nbplErrorCodeAdapter.toJson(writer, value_.errorCode)

        writer.name("message")
        this@NbplErrorDatabaseConnectionErrorJsonAdapter.stringAdapter.toJson(writer, value_.message)

        writer.name("httpStatus")
        this@NbplErrorDatabaseConnectionErrorJsonAdapter.intAdapter.toJson(writer, value_.httpStatus)

        writer.endObject()
    }
}
