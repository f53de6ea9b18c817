/*
 * Converts between JSON objects and NbplErrorBikeNotFound using Moshi. fromJson matches each key
 * against a fixed name table and reads its value through a delegate adapter for that type. For
 * each property that has a constructor default, it clears one bit in a mask when that key is read.
 * If every defaulted key was present, it calls the ordinary constructor. Otherwise it calls the
 * Kotlin defaults constructor, which is looked up by reflection once and cached, so absent keys
 * take their declared defaults. toJson writes all four properties in a fixed order.
 */
package pl.pridaria.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NbplErrorBikeNotFoundJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorBikeNotFound>() {
    /**
     * The order of these names fixes the indices that selectName returns: 0 timeStamp, 1
     * errorCode, 2 message, 3 httpStatus.
     */
    private val options =
        JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")
    /**
     * Serves both timeStamp and message, for reading and writing, even though only "timeStamp" is
     * passed to Moshi with the lookup.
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
    private var constructorRef: Constructor<NbplErrorBikeNotFound>? = null

    /**
     * A capacity of 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NbplErrorBikeNotFound").append(')')
    }

    override fun fromJson(reader: JsonReader): NbplErrorBikeNotFound {
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0 rather than null because the defaults constructor takes a primitive int.
        // When the key is absent, this 0 is passed and then replaced by the default, because bit 3
        // stays set.
        var httpStatus: Int? = 0
        // A bit stays set for each defaulted parameter that was not read
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns an index into options, or -1 for an unknown key without consuming
            // that key.
            when (reader.selectName(options)) {
                0b0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                    if (timeStamp == null) {
                        // An explicit JSON null is rejected rather than falling back to the
                        // default, because only an absent key leaves its mask bit set.
                        throw Util.unexpectedNull("timeStamp", "timeStamp", reader)
                    }
                    // Bit use: 0 is timeStamp, 2 is message, 3 is httpStatus. errorCode has no
                    // default, so bit 1 is never cleared.
                    mask = mask and 0xfffffffe.toInt()
                }
                0b01 -> {
                    // No mask update here, because errorCode is required and its absence is caught
                    // after the loop.
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                    if (errorCode == null) {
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
                    // selectName left the unknown name unread, so skipName must run before
                    // skipValue to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff2 has bits 0, 2 and 3 clear and bit 1 set, which is the mask once all three
        // defaulted keys were read. Example: with only timeStamp and errorCode present, the mask
        // is 0xfffffffe, so this branch is skipped.
        if (mask == 0xfffffff2.toInt()) {
            // Every defaulted parameter was read, so the primary constructor is called directly
            return NbplErrorBikeNotFound(
                timeStamp = timeStamp as String,
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
                message = message as String,
                httpStatus = httpStatus!!
            )
        }
        // The parameter list matches the Kotlin defaults constructor: the four properties, one int
        // mask, then the marker type.
        val localConstructor = constructorRef ?:
            NbplErrorBikeNotFound::class.java.getDeclaredConstructor(String::class.java, NbplErrorCode::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
        // Set bits tell the constructor which arguments to replace with defaults, so the null or 0
        // placeholders are discarded. An object holding only errorCode keeps mask -1 and gets all
        // three defaults.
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

    override fun toJson(writer: JsonWriter, value_: NbplErrorBikeNotFound?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including ones that hold default values, in the same order as
        // options.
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
