/*
 * Reads and writes NbplErrorBikeStateNotAcceptableForRent as a JSON object through Moshi. fromJson
 * walks the keys, decodes each one with a delegate adapter, and records in a bit mask which
 * defaulted properties it saw. A full set of defaulted keys leads to a direct constructor call. A
 * partial set goes through the reflective Kotlin defaults constructor, cached after its first
 * lookup, which fills the gaps with declared defaults. errorCode has no default and must always be
 * present. toJson emits the four keys in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorBikeStateNotAcceptableForRentJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorBikeStateNotAcceptableForRent>() {
    /**
     * The position of each name is the index that selectName reports in the when below.
     */
    private val options =
        JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")
    /**
     * Used for both timeStamp and message. The "timeStamp" name passed here goes with the lookup
     * only.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "timeStamp"
    )
    private val nbplErrorCodeAdapter = moshi.adapter<NbplErrorCode>(
        NbplErrorCode::class.java,
        emptySet(),
        "errorCode"
    )
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "httpStatus"
    )

    @Volatile
    private var constructorRef: Constructor<NbplErrorBikeStateNotAcceptableForRent>? = null

    /**
     * 60 is the exact result length: 21 prefix characters, 38 for the class name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("NbplErrorBikeStateNotAcceptableForRent").append(')')
    }

    override fun fromJson(reader: JsonReader): NbplErrorBikeStateNotAcceptableForRent {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // A primitive placeholder for the defaults constructor. It is ignored whenever bit 3 is
        // still set.
        var httpStatus: Int? = 0
        // A bit stays set for each defaulted parameter that was not read
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the key is not in options and has not been consumed yet.
            when (reader.selectName(options)) {
                0b0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                    // Mask bits: 0 is timeStamp, 2 is message, 3 is httpStatus. Bit 1 stays set
                    // because errorCode is required rather than defaulted.
                    mask = mask and 0xfffffffe.toInt()
                }
                0b01 -> {
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    if (errorCode == null) {
                        // A JSON null throws even for defaulted properties. Only a missing key
                        // falls back to a default.
                        throw Util.unexpectedNull("errorCode", "errorCode", reader)
                    }
                }
                0b10 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                0b11 -> {
                    httpStatus = intAdapter.fromJson(reader)
                    if (httpStatus == null) {
                        throw Util.unexpectedNull("httpStatus", "httpStatus", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                -0b01 -> {
                    // Both calls are needed, because selectName did not consume the unknown name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This value means bits 0, 2 and 3 were cleared, so no default is needed. For example,
        // reading only message and errorCode gives 0xfffffffb, which differs, so the reflective
        // path is used.
        if (mask == 0xfffffff2.toInt()) {
            // Every defaulted parameter was read, so the primary constructor is called directly
            return NbplErrorBikeStateNotAcceptableForRent(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        }
        // The two trailing parameters, the int mask and the marker, are what the Kotlin defaults
        // constructor adds to the four properties.
        val localConstructor = constructorRef ?:
            NbplErrorBikeStateNotAcceptableForRent::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
        // The constructor applies defaults where mask bits remain set. An object with only
        // errorCode keeps mask -1, so timeStamp, message and httpStatus all come from defaults.
        return localConstructor.newInstance(
            timeStamp,
            if(errorCode == null) {
                throw  Util.missingProperty("errorCode", "errorCode", reader)
            } else {
                errorCode
            },
            message,
            httpStatus,
            mask,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: NbplErrorBikeStateNotAcceptableForRent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all four properties, default values included, in options order.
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
