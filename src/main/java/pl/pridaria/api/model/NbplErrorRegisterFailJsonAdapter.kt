/*
 * Converts NbplErrorRegisterFail to and from JSON objects with Moshi. fromJson reads each key by
 * index, passes its value to a String, NbplErrorCode or Int adapter from the Moshi instance, and
 * clears a mask bit for each defaulted field it reads. The mask then picks the plain constructor
 * or a cached default-argument constructor. toJson writes all four fields in a fixed order.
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

class NbplErrorRegisterFailJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorRegisterFail>() {
    /**
     * selectName returns the index in this list (0 timeStamp, 1 errorCode, 2 message, 3
     * httpStatus), which the when branches below depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet()
            , "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "httpStatus")

    @Volatile
    private var constructorRef: Constructor<NbplErrorRegisterFail>? = null

    override fun fromJson(reader: JsonReader): NbplErrorRegisterFail {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // Starts at 0, not null, so a value can still be passed when httpStatus is absent; the
        // constructor ignores it because its mask bit stays set.
        var httpStatus: Int? = 0
        // All bits set at first; reading timeStamp clears bit 0, message bit 2 and httpStatus bit
        // 3.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("timeStamp", "timeStamp", reader)
                    mask = mask and (1.inv())
                }
                // errorCode has no default, so it clears no bit; its absence is only reported
                // after the whole object is read.
                1 ->
                    errorCode = nbplErrorCodeAdapter.fromJson(reader)
                            ?: throw unexpectedNull("errorCode", "errorCode", reader)
                2 -> {
                    message = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("message", "message", reader)
                    mask = mask and (4.inv())
                }
                3 -> {
                    httpStatus = intAdapter.fromJson(reader)
                            ?: throw unexpectedNull("httpStatus", "httpStatus", reader)
                    mask = mask and (8.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -14 is -1 with bits 0, 2 and 3 cleared, so all defaulted fields were read and the
        // non-null assertions below hold.
        if (mask == -14) {
            return NbplErrorRegisterFail(
                    timeStamp!!,
                    errorCode ?: throw missingProperty("errorCode", "errorCode", reader),
                    message!!,
                    httpStatus!!
            )
        } else {
            // The default-argument constructor takes the four values, an Int mask whose set bits
            // select defaults, and a marker. For example, reading only errorCode and httpStatus
            // gives mask -9, so timeStamp and message take their defaults.
            val localConstructor: Constructor<NbplErrorRegisterFail> =
                    constructorRef ?: NbplErrorRegisterFail::class.java.getDeclaredConstructor(String::class.java,
                    NbplErrorCode::class.java, String::class.java, Integer.TYPE, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                timeStamp,
                errorCode ?: throw missingProperty("errorCode", "errorCode", reader),
                message,
                httpStatus,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NbplErrorRegisterFail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeStamp")
        stringAdapter.toJson(writer, value.timeStamp)
        writer.name("errorCode")
        nbplErrorCodeAdapter.toJson(writer, value.errorCode)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("httpStatus")
        intAdapter.toJson(writer, value.httpStatus)
        writer.endObject()
    }

    /**
     * A capacity of 43 is the exact length of the result: 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NbplErrorRegisterFail").append(')')
    }
}
