/*
 * Maps NbplErrorRentalBreakAlreadyOpened to and from JSON objects through Moshi. fromJson matches
 * keys against options, delegates each value to a per-type adapter, and tracks the defaulted
 * fields it reads in a bitmask. When some defaults are needed, it uses a reflected
 * default-argument constructor, cached across calls. toJson always emits timeStamp, errorCode,
 * message and httpStatus in that order.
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

class NbplErrorRentalBreakAlreadyOpenedJsonAdapter(moshi: Moshi) : JsonAdapter<NbplErrorRentalBreakAlreadyOpened>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeStamp", "errorCode", "message", "httpStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet()
            , "timeStamp")

    private val nbplErrorCodeAdapter: JsonAdapter<NbplErrorCode> =
            moshi.adapter(NbplErrorCode::class.java, emptySet(), "errorCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "httpStatus")

    /**
     * Shared by every fromJson call on this adapter. If two threads race on the first lookup, each
     * stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<NbplErrorRentalBreakAlreadyOpened>? = null

    override fun fromJson(reader: JsonReader): NbplErrorRentalBreakAlreadyOpened {
        reader.beginObject()
        var timeStamp: String? = null
        var errorCode: NbplErrorCode? = null
        var message: String? = null
        // A non-null 0 is passed when httpStatus is missing; the default in the constructor
        // replaces it because bit 3 is still set.
        var httpStatus: Int? = 0
        // A cleared bit means the field was present: bit 0 timeStamp, bit 2 message, bit 3
        // httpStatus.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    timeStamp = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("timeStamp", "timeStamp", reader)
                    // A repeated key overwrites the earlier value, and clearing the bit again
                    // changes nothing.
                    mask = mask and (1.inv())
                }
                // errorCode leaves the mask untouched because it has no default to fall back on.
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
                    // Keys not in options are skipped together with their values, so extra fields
                    // do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to -14 only when bits 0, 2 and 3 are all cleared, meaning no default is needed and
        // the !! casts cannot fail.
        if (mask == -14) {
            return NbplErrorRentalBreakAlreadyOpened(
                    timeStamp!!,
                    errorCode ?: throw missingProperty("errorCode", "errorCode", reader),
                    message!!,
                    httpStatus!!
            )
        } else {
            // Takes the three values, httpStatus, the mask and a null marker. With only errorCode
            // present, the mask stays -1, and every defaulted field takes its declared value.
            val localConstructor: Constructor<NbplErrorRentalBreakAlreadyOpened> =
                    constructorRef ?: NbplErrorRentalBreakAlreadyOpened::class.java.getDeclaredConstructor(String::class.java,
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

    override fun toJson(writer: JsonWriter, value: NbplErrorRentalBreakAlreadyOpened?) {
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
     * 55 is the exact length: 21 characters before the name, 33 for the name and 1 for ')'.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("NbplErrorRentalBreakAlreadyOpened").append(')')
    }
}
