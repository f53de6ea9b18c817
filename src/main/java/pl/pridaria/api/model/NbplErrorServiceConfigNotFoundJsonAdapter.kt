/*
 * Reads and writes NbplErrorServiceConfigNotFound as a JSON object with timeStamp, errorCode,
 * message and httpStatus keys. It obtains the String, NbplErrorCode and Int adapters from Moshi
 * once and uses them in both directions. During fromJson, a bit mask tracks which defaulted
 * properties were present, choosing between a direct primary-constructor call and a reflective
 * defaults constructor held in constructorRef.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NbplErrorServiceConfigNotFoundJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NbplErrorServiceConfigNotFound>() {
    /**
     * The position of each name here is what selectName yields in fromJson, so the when branches 0
     * to 3 must stay in the same order as this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode",
        "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
        moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "httpStatus")

    /**
     * The field is volatile so a constructor stored by one thread is seen by others. Two threads
     * racing can each perform the lookup, but they get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorServiceConfigNotFound>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NbplErrorServiceConfigNotFound)"

    override fun fromJson(reader: JsonReader): NbplErrorServiceConfigNotFound {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // A 0 placeholder is needed because the defaults constructor takes a primitive int. When
        // httpStatus is absent, its mask bit keeps the default 404 in place of this 0.
        var httpStatus: Int? = 0
        // Set bits mean "use the default". Only bits 0, 2 and 3 (timeStamp, message, httpStatus)
        // are ever cleared. errorCode's bit 1 stays set because that property must be supplied.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the default, because no
                    // property of the model is nullable.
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
            NbplErrorServiceConfigNotFound(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus as Int
            )
        } else {
            val localConstructor: Constructor<NbplErrorServiceConfigNotFound> =
                this.constructorRef ?:
                NbplErrorServiceConfigNotFound::class.java.getDeclaredConstructor(String::class.java,
                    NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments are the four values, then the mask and a null marker. The constructor
            // replaces any value whose bit is set with that parameter's default. errorCode is
            // still checked, since nothing can default it.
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
        value: NbplErrorServiceConfigNotFound?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
