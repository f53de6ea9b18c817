/*
 * Converts NbplErrorDataNotFound to and from JSON objects through Moshi. fromJson matches each key
 * against options and decodes it with the shared string, error-code or int adapter. It records in
 * a bitmask which fields with defaults appeared, and that mask then picks either the primary
 * constructor or the reflective constructor that fills in defaults. toJson writes all four fields
 * back in a fixed order.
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

class NbplErrorDataNotFoundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NbplErrorDataNotFound>() {

    /**
     * Positions 0 to 3 in this list are the numbers selectName returns in fromJson, so reordering
     * these names means reordering the when branches too.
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
     * Looked up on first need and cached. Volatile makes a stored reference visible to other
     * threads; if two threads race, each looks it up and stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorDataNotFound>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"NbplErrorDataNotFound"})"

    override fun fromJson(reader: JsonReader): NbplErrorDataNotFound {
        var timeStamp: String? = null
        var message: String? = null
        var errorCode: NbplErrorCode? = null
        // Starts at 0, not null, because the reflective path passes it to a primitive int
        // parameter; when bit 3 is still set, the default replaces it.
        var httpStatus: Int? = 0
        // All bits start set. Bits 0, 2 and 3 stand for timeStamp, message and httpStatus and are
        // cleared when those keys are read. errorCode has no default, so no bit is ever cleared
        // for it.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this@NbplErrorDataNotFoundJsonAdapter.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails here even for fields with defaults, because only
                    // an absent key leads to a default.
                    timeStamp = this@NbplErrorDataNotFoundJsonAdapter.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and 0x1.inv()
                }

                1 -> errorCode = this@NbplErrorDataNotFoundJsonAdapter.nbplErrorCodeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("errorCode", "errorCode", reader)

                2 -> {
                    message = this@NbplErrorDataNotFoundJsonAdapter.stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("message", "message", reader)
                    mask = mask and 0x4.inv()
                }

                3 -> {
                    httpStatus = this@NbplErrorDataNotFoundJsonAdapter.intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("httpStatus", "httpStatus", reader)
                    mask = mask and 0x8.inv()
                }
            }
        }

        reader.endObject()

        // -14 is -1 with bits 0, 2 and 3 cleared (0xFFFFFFF2), meaning every defaulted field was
        // present. The !! cannot fail, since each bit is cleared only right after a non-null
        // assignment.
        return if (mask == -14) {
            NbplErrorDataNotFound(
                timeStamp = timeStamp!!,
                errorCode = errorCode ?: throw missingProperty("errorCode", "errorCode", reader),
                message = message!!,
                httpStatus = httpStatus!!
            )
        } else {
            // Example: input holding only errorCode and message leaves mask -5 (bits 0 and 3 still
            // set). The constructor then takes timeStamp and httpStatus from their defaults and
            // ignores the null and 0 passed for them.
            val localConstructor: Constructor<NbplErrorDataNotFound> = this.constructorRef ?: NbplErrorDataNotFound::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    NbplErrorCode::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The trailing null fills the marker parameter that tells this synthetic constructor
            // apart from the primary one.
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
     * Null is refused rather than written; callers needing null output must wrap the adapter with
     * nullSafe. Default values are written out like any other value.
     */
    override fun toJson(writer: JsonWriter, value_: NbplErrorDataNotFound?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeStamp")
        this@NbplErrorDataNotFoundJsonAdapter.stringAdapter.toJson(writer, value_.timeStamp)

        writer.name("errorCode")
        this@NbplErrorDataNotFoundJsonAdapter.nbplErrorCodeAdapter.toJson(writer, value_.errorCode)

        writer.name("message")
        this@NbplErrorDataNotFoundJsonAdapter.stringAdapter.toJson(writer, value_.message)

        writer.name("httpStatus")
        this@NbplErrorDataNotFoundJsonAdapter.intAdapter.toJson(writer, value_.httpStatus)

        writer.endObject()
    }
}
